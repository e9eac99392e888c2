package api.internal;

import java.util.Map;
import java.util.Set;

import lib.play.services.base.common.ConnectionOutcome;
import lib.play.services.base.common.api.AvailabilityException;
import lib.play.services.base.common.api.KeyedApi;
import lib.play.services.base.tasks.ResultTask;
import lib.play.services.base.tasks.TaskCompletionSource;

/**
 * Gathers one connection outcome per api key and completes the task once every key has reported.
 */
public final class ApiAvailabilityMap {
  public final b.h.a_2<ApiKey<?>, ConnectionOutcome> results =
      new b.h.a_2<>();

  public final TaskCompletionSource<Map<ApiKey<?>, String>> resultTask =
      new TaskCompletionSource<>();

  public final b.h.a_2<ApiKey<?>, String> names =
      new b.h.a_2<>();

  public boolean hasFailure = false;
  public int remaining;

  public ApiAvailabilityMap(Iterable<? extends KeyedApi<?>> apis) {

    for (KeyedApi<?> api : apis) {
      // Null marks a key that has not reported yet; duplicate keys collapse into one entry.
      results.put(api.getApiKey(), null);
    }

    // With no apis the count starts at 0 and the task never completes.
    remaining = results.keySet().size();
  }

  public final Set<ApiKey<?>> keySet() {
    return results.keySet();
  }

  public final void setResult(ApiKey<?> key, ConnectionOutcome result, @b.b.i0 String name) {
    results.put(key, result);
    names.put(key, name);

    // Each call counts down, even for a key that already reported, so a duplicate report can
    // complete the task early or push the count below zero.
    remaining--;
    if (!result.isSuccess()) {
      hasFailure = true;
    }

    if (remaining == 0) {
      // A single failure fails the whole task with every outcome attached; otherwise it succeeds
      // with the names.
      if (hasFailure) {
        Map<ApiKey<?>, ConnectionOutcome> results = this.results;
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
  public final ResultTask<Map<ApiKey<?>, String>> getTask() {
    return resultTask.getTask();
  }
}
