/*
 * Fixed array of the two KnownCertificates entries, with primary first.
 */
package gms.common;

import gms.common.util.StaticData;

/**
 * Table of known certificates.
 */
@StaticData
public final class CertificateTable {
  public static final CertificateBase[] certificates = new CertificateBase[] {KnownCertificates.primary, KnownCertificates.secondary};
}
