package gms.common;

import gms.common.annotation.KeepAnnotation;

/**
 * Holds the proguard canary string.
 * @hide
 */
@KeepAnnotation
public final class ProguardCanary {
    /**
     * Kept under its literal value so its presence after shrinking can be checked.
     */
    public static final @KeepAnnotation String canary = "gms_proguard_canary";
}
