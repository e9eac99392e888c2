package api.result;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Base interface for results from API methods.
 */
@KeepForSdk
public interface Result {
  /**
   * Return the status returned from the API method.
   */
  @RecentlyNonNull
  @KeepForSdk
  Status getStatus();
}
