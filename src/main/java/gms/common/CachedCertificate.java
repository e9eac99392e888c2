package gms.common;

import java.lang.ref.WeakReference;

/**
 * A certificate that computes its bytes lazily and keeps them in a WeakReference.
 *
 * @hide
 */
public abstract class CachedCertificate extends CertificateBase {

  /**
   * Accessed only while synchronized on this CachedCertificate.
   */
  public WeakReference<byte[]> cachedBytes = emptyRef;
  /**
   * Shared placeholder whose get() always returns null, so the first access computes.
   */
  public static final WeakReference<byte[]> emptyRef = new WeakReference<>(null);

  public CachedCertificate(byte[] bytes) {
    super(bytes);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final byte[] certificateBytes() {
    synchronized (this) {
      // The bytes may have been collected since the last call, so null means recompute.
      byte[] result = cachedBytes.get();

      if (result == null) {
        // May run again after collection; each result must be equal or equals will be
        // inconsistent.
        result = computeBytes();
        cachedBytes = new WeakReference<>(result);
      }
      return result;
    }
  }

  public abstract byte[] computeBytes();
}
