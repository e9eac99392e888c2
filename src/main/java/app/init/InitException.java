/*
 * Checked exception carrying an integer error code next to a message that must not be empty.
 * Callers pick a code from the constants, and the getter returns it unchanged.
 */
package app.init;

import androidx.annotation.RecentlyNonNull;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class InitException extends Exception {

    /**
     * Codes from 100 up sit apart from the 1 to 17 range below, so both groups can share the one
     * int field without clashing.
     */
    public static final int MODEL_INCOMPATIBLE_WITH_TFLITE = 100;
    public static final int NOT_ENOUGH_SPACE = 101;
    public static final int MODEL_HASH_MISMATCH = 102;

    public static final int CANCELLED = 1;
    public static final int UNKNOWN = 2;
    public static final int INVALID_ARGUMENT = 3;
    public static final int DEADLINE_EXCEEDED = 4;
    public static final int NOT_FOUND = 5;
    public static final int ALREADY_EXISTS = 6;
    public static final int PERMISSION_DENIED = 7;
    public static final int RESOURCE_EXHAUSTED = 8;
    public static final int FAILED_PRECONDITION = 9;
    public static final int ABORTED = 10;
    public static final int OUT_OF_RANGE = 11;
    public static final int UNIMPLEMENTED = 12;
    public static final int INTERNAL = 13;
    public static final int UNAVAILABLE = 14;
    public static final int DATA_LOSS = 15;
    public static final int UNAUTHENTICATED = 16;
    public static final int NETWORK_ISSUE = 17;

    /**
     * Meant to hold one of the constants above, but ErrorCode has no members and no checks, so nothing
     * limits the value.
     */
    @ErrorCode
    public final int errorCode;

    /**
     * checkNotEmpty runs inside the super call, so an empty message fails before any field is set.
     */
    @KeepForSdk
    public InitException(@RecentlyNonNull String message, @ErrorCode int errorCode) {
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."));
        this.errorCode = errorCode;
    }

    @KeepForSdk
    public InitException(@RecentlyNonNull String message, @ErrorCode int errorCode, @Nullable Throwable cause) {
        // Same message check as above, and cause may be null and is passed to Exception as it is.
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."), cause);
        this.errorCode = errorCode;
    }

    @ErrorCode
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * CLASS retention keeps the annotation in the class file but not at runtime, so reflection
     * cannot see it.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface ErrorCode {
    }
}
