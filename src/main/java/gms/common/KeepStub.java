package gms.common;

import gms.common.annotation.KeepAnnotation;

/**
 * Marked so the class survives shrinking even with no references.
 */
@KeepAnnotation
public final class KeepStub {

}
