/*
 * Gives an Activity a lifecycle object: forActivity wraps the activity in a LifecycleFragment, and
 * addCallback registers a Runnable and returns an ActivityLifecycle.
 */
package api.internal;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public abstract class ActivityLifecycle {

  @RecentlyNonNull
  @KeepForSdk
  public static final ActivityLifecycle forActivity(@RecentlyNonNull Activity activity) {
    return new LifecycleFragment(activity);
  }

  @RecentlyNonNull
  @KeepForSdk
  public abstract ActivityLifecycle addCallback(
      @RecentlyNonNull Runnable callback);
}
