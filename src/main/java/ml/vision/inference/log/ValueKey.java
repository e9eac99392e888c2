/*
 * Declares a final class that only overrides equals and hashCode.
 */
package ml.vision.inference.log;

import androidx.annotation.Nullable;

public final class ValueKey {

    @Override
    public final boolean equals(@Nullable final Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

}
