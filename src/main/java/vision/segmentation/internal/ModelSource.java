/*
 * Enumerates where a model is obtained from, pairing each constant with a fixed wire number from 0
 * to 5, and exposes a shared parser and an enum verifier.
 */
package vision.segmentation.internal;

public enum ModelSource implements EnumLite {
  SOURCE_UNKNOWN(0),
  APP_ASSET(1),
  LOCAL(2),
  CLOUD(3),
  SDK_BUILT_IN(4),
  URI(5);

  public static final Parser<ModelSource> CONVERTER = new ModelSourceConverter();
  public final int number;

  ModelSource(int number) {
    this.number = number;
  }

  @Override
  public final String toString() {
    // Appends the identity hash and number to the name, so the result cannot be used to look up a
    // constant; use name() for that.
    return "<"
        + ModelSource.class.getName()
        + "@"
        + Integer.toHexString(System.identityHashCode(this))
        + " number="
        + this.number
        + " name="
        + name()
        + '>';
  }

  public static EnumVerifier getEnumVerifier() {
    return ModelSourceVerifier.INSTANCE;
  }
}
