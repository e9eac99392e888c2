/*
 * Final class whose equality and hashing both throw, so instances cannot be compared or kept in
 * hash collections.
 */
package mlkit.internal;

import androidx.annotation.Nullable;

public final class NullEquality {
    // 一律拋出 NullPointerException
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    // 一律拋出 NullPointerException
    @Override
    public final int hashCode() {
        throw null;
    }
}
