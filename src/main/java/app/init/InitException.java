package app.init;

import androidx.annotation.RecentlyNonNull;

import androidx.annotation.Nullable;

import d.i.b.d.h.b0.x;

import d.i.b.d.h.w.a_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class InitException extends Exception {

    /**
     * Two separate ranges exist: 100 to 102 and 1 to 17.
     */
    public static final int CODE_100 = 100;
    public static final int CODE_101 = 101;
    public static final int CODE_102 = 102;

    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;
    public static final int CODE_17 = 17;

    /**
     * Meant to hold a CODE_ constant, but ErrorCode has no members and no checks, so nothing
     * limits the value.
     */
    @ErrorCode
    public final int errorCode;

    @a_2
    public InitException(@RecentlyNonNull String message, @ErrorCode int errorCode) {
        super(x.h(message, "Provided message must not be empty."));
        this.errorCode = errorCode;
    }

    @a_2
    public InitException(@RecentlyNonNull String message, @ErrorCode int errorCode, @Nullable Throwable cause) {
        super(x.h(message, "Provided message must not be empty."), cause);
        this.errorCode = errorCode;
    }

    /**
     * Returns the same value as the public errorCode field.
     */
    @ErrorCode
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * CLASS retention keeps the marker in the class file, but reflection cannot see it at run
     * time.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface ErrorCode {
    }
}
