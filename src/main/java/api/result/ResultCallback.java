package api.result;

import androidx.annotation.RecentlyNonNull;

/**
 * An interface for listening to the result of an async API call.
 */
public interface ResultCallback<R extends Result> {

  /**
   * Called with the result of the API call.
   *
   * @param result The result of the API call.
   */
  void onResult(@RecentlyNonNull R result);
}
