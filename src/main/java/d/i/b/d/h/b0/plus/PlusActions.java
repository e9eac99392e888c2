package d.i.b.d.h.b0.plus;

import androidx.annotation.RecentlyNonNull;

import gms.common.annotation.KeepAnnotation;

/*
	An interface that stores some useful constants.
*/

@KeepAnnotation
public interface PlusActions {
	/**
	 * Intent action string; other apps must match this exact text, so changing it breaks any
	 * intent that uses it.
	 */
	@RecentlyNonNull
	@KeepAnnotation
	String manageAppsAction="com.google.android.gms.plus.action.MANAGE_APPS";
	/**
	 * Key for an intent extra; senders and readers must use the same string.
	 */
	@RecentlyNonNull
	@KeepAnnotation
	String preselectedFilterExtra="com.google.android.gms.extras.PRESELECTED_FILTER";
	@KeepAnnotation
	int filterType=0x00000002;
	
}
