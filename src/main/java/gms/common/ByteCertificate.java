package gms.common;

import java.util.Arrays;

/**
 * A CertificateBase based off of a byte array.
 *
 * @hide
 */
public final class ByteCertificate extends CertificateBase {

  /**
   * The full bytes of this certificate.
   */
  public final byte[] bytes;

  public ByteCertificate(byte[] bytes) {
    // Only the first 25 bytes feed the hash, so the array must hold at least 25; the full array is
    // kept for equals.
    super(Arrays.copyOfRange(bytes, 0, 25));
    // The caller's array is stored without a copy, so later changes to it alter this certificate.
    this.bytes = bytes;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final byte[] certificateBytes() {
    return this.bytes;
  }
}
