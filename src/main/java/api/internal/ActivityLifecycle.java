package api.internal;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

import lib.play.services.base.common.annotation.KeepAnnotation;

@KeepAnnotation
public abstract class ActivityLifecycle {

  @RecentlyNonNull
  @KeepAnnotation
  public static final ActivityLifecycle forActivity(@RecentlyNonNull Activity activity) {
    // Every call builds a new LifecycleFragment around the activity.
    return new LifecycleFragment(activity);
  }

  @RecentlyNonNull
  @KeepAnnotation
  public abstract ActivityLifecycle addCallback(
      @RecentlyNonNull Runnable callback);
}
