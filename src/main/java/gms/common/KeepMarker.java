/*
 * Empty class that holds only the KeepForSdk annotation.
 */
package gms.common;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class KeepMarker {
}
