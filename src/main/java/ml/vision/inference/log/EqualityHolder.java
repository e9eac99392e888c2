/*
 * Declares a final class whose only declared members override equals and hashCode.
 */
package ml.vision.inference.log;

import androidx.annotation.Nullable;

public final class EqualityHolder {
  @Override
  public final boolean equals(@Nullable Object proto) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
