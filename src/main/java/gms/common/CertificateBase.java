/*
 * Gives certificates an identity made of a hash stored at construction plus their full bytes.
 * getHash and hashCode both return that stored hash. equals checks the hash first, then compares
 * the wrapped bytes of both sides, and treats a remote failure as not equal.
 */
package gms.common;

import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.Nullable;

import gms.common.internal.Certificate;
import gms.common.internal.ICertificate;
import com.google.android.gms.common.internal.Preconditions;
import gms.remote.IObjectWrapper;
import gms.remote.ObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * Base class for certificates that implements hashCode and equals.
 *
 * @hide
 */
public abstract class CertificateBase extends Certificate {
  /**
   * The hashCode of the 25 bytes this certificate was created with.
   */
  public final int hashCode;

  public CertificateBase(byte[] bytes) {
    // Exactly 25 bytes are required. ByteCertificate passes the first 25 bytes of its array, so
    // the hash covers only that prefix.
    Preconditions.checkArgument(bytes.length == 25);
    this.hashCode = Arrays.hashCode(bytes);
  }

  // Conversion failure will be an assertion and can not occur
  public static byte[] toBytes(String certString) {
    try {
      // ISO-8859-1 turns each char from 0 to 255 into one byte, so a 25-char string gives 25
      // bytes.
      return certString.getBytes("ISO-8859-1");
    } catch (UnsupportedEncodingException e) {
      // Every Java platform must support ISO-8859-1, so this branch should not be reached.
      throw new AssertionError(e);
    }
  }

  /**
   * Returns the bytes of this certificate.
   */
  public abstract byte[] certificateBytes();

  @Override
  public final int getHash() {
    return this.hashCode;
  }

  @Override
  public final IObjectWrapper getBytesWrapper() {
    return ObjectWrapper.wrap(this.certificateBytes());
  }

  @Override
  public final boolean equals(@Nullable Object o) {
    if (o != null && o instanceof ICertificate) {
      try {
        ICertificate certificate = (ICertificate) o;
        // Different hashes end the check early, without fetching bytes.
        if (certificate.getHash() != this.getHash()) {
          return false;
        }

        IObjectWrapper wrapper = certificate.getBytesWrapper();
        if (wrapper == null) {
          return false;
        }
        byte[] otherBytes = (byte[]) ObjectWrapper.unwrap(wrapper);
        // Equal hashes still need the full bytes to match.
        return Arrays.equals(this.certificateBytes(), otherBytes);
      } catch (RemoteException e) {
        Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
        // A failed remote call counts as not equal.
        return false;
      }
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return this.hashCode;
  }
}
