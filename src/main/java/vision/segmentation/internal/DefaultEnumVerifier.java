/*
 * Holds one shared EnumVerifier instance and declares no other members.
 */
package vision.segmentation.internal;

public final class DefaultEnumVerifier implements EnumVerifier {

  public static final EnumVerifier INSTANCE = new DefaultEnumVerifier();
}
