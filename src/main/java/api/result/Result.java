package api.result;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

import lib.play.services.base.common.annotation.KeepAnnotation;

/**
 * Base interface for results from API methods.
 */
@KeepAnnotation
public interface Result {
  /**
   * Return the status returned from the API method.
   */
  @RecentlyNonNull
  @KeepAnnotation
  Status getStatus();
}
