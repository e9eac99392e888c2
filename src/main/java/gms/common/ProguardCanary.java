package gms.common;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Holds the proguard canary string.
 * @hide
 */
@KeepForSdk
public final class ProguardCanary {
    /**
     * Kept under its literal value so its presence after shrinking can be checked.
     */
    public static final @KeepForSdk String canary = "gms_proguard_canary";
}
