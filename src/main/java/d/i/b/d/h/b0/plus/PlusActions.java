/*
 * Declares three SDK-kept constants, two non-null strings and one int, which as interface fields
 * are implicitly public static final.
 */
package d.i.b.d.h.b0.plus;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

/*
	An interface that stores some useful constants.
*/

@KeepForSdk
public interface PlusActions {
	@RecentlyNonNull
	@KeepForSdk
	String manageAppsAction="com.google.android.gms.plus.action.MANAGE_APPS";
	@RecentlyNonNull
	@KeepForSdk
	String preselectedFilterExtra="com.google.android.gms.extras.PRESELECTED_FILTER";
	/**
	 * Written in hexadecimal; the value is 2.
	 */
	@KeepForSdk
	int filterType=0x00000002;
	
}
