/*
 * Enumerates camera input sources, each tied to a fixed wire number, and exposes one shared Parser
 * constant plus an accessor for a shared EnumVerifier.
 */
package vision.segmentation.internal;

public enum CameraSource implements EnumLite {
  SOURCE_UNKNOWN(0),
  SOURCE_CAMERA1(1),
  SOURCE_CAMERAX(2);

  /**
   * One converter instance, created when the enum class initializes and shared by every caller.
   */
  public static final Parser<CameraSource> CONVERTER = new CameraSourceConverter();
  public final int number;

  CameraSource(int number) {
    this.number = number;
  }

  public static EnumVerifier getEnumVerifier() {
    return CameraSourceVerifier.INSTANCE;
  }

  @Override
  public final String toString() {
    // Adds the identity hash and number to the name, so the text differs from name() and cannot be
    // used to look a constant up.
    return "<"
        + CameraSource.class.getName()
        + "@"
        + Integer.toHexString(System.identityHashCode(this))
        + " number="
        + this.number
        + " name="
        + name()
        + '>';
  }
}
