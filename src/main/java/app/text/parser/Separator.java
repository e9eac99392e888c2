/*
 * Maps two pairs of delimiter characters used in parsed tables to two kinds of separator: ':' and
 * ',' to PRIVATE, '!' and '?' to REGISTRY.
 */
package app.text.parser;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;

@Beta
@GwtCompatible
public enum Separator {
    PRIVATE(':', ','), REGISTRY('!', '?');

    public final char primaryChar;
    public final char secondaryChar;

    private Separator(char primaryChar, char secondaryChar) {
        this.primaryChar = primaryChar;
        this.secondaryChar = secondaryChar;
    }

    /**
     * Linear search over both constants; any other char, such as '&', throws
     * IllegalArgumentException.
     */
    public static Separator fromCode(char code) {
        for (Separator separator : values())
            if (separator.getPrimaryChar() == code || separator.getSecondaryChar() == code)
                return separator;

        throw new IllegalArgumentException("No enum corresponding to given code: " + code);
    }

    public static Separator fromFlag(boolean flag) {
        return flag ? PRIVATE : REGISTRY;
    }

    public char getPrimaryChar() {
        return primaryChar;
    }

    public char getSecondaryChar() {
        return secondaryChar;
    }
}
