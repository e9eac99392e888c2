/*
 * Tracks availability results for a fixed set of API keys and completes one task once they have
 * all reported. The constructor seeds each key with a null result and sets the countdown. Each
 * setResult call records the outcome and name for its key. The call that brings the count to zero
 * fails the task with an AvailabilityException if any result failed, or otherwise succeeds it with
 * the name map.
 */
package api.internal;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Map;
import java.util.Set;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;
import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ApiAvailabilityMap {
  public final ArrayMap<ApiKey<?>, ConnectionResult> results =
      new ArrayMap<>();

  public final TaskCompletionSource<Map<ApiKey<?>, String>> resultTask =
      new TaskCompletionSource<>();

  public final ArrayMap<ApiKey<?>, String> names =
      new ArrayMap<>();

  public boolean hasFailure = false;
  public int remaining;

  public ApiAvailabilityMap(Iterable<? extends HasApiKey<?>> apis) {

    for (HasApiKey<?> api : apis) {
      results.put(api.getApiKey(), null);
    }

    // Counts distinct keys, so APIs that share a key count once; for example, three APIs over two
    // keys need two setResult calls.
    remaining = results.keySet().size();
  }

  public final Set<ApiKey<?>> keySet() {
    return results.keySet();
  }

  public final void setResult(ApiKey<?> key, ConnectionResult result, @Nullable String name) {
    results.put(key, result);
    names.put(key, name);

    remaining--;
    if (!result.isSuccess()) {
      hasFailure = true;
    }

    // Only the call that brings remaining to exactly zero completes the task, so completion
    // happens once per count-down.
    if (remaining == 0) {
      if (hasFailure) {
        Map<ApiKey<?>, ConnectionResult> results = this.results;
        AvailabilityException exception = new AvailabilityException(results);
        resultTask.setException(exception);
      } else {
        resultTask.setResult(names);
      }
    }
  }

  /**
   * Returns the task that completes once every key has a result.
   */
  public final Task<Map<ApiKey<?>, String>> getTask() {
    return resultTask.getTask();
  }
}
