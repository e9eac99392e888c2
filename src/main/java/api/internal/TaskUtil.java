package api.internal;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

import lib.play.services.base.common.annotation.KeepAnnotation;
import lib.play.services.base.common.api.ApiException;
import lib.play.services.base.tasks.ResultTask;
import lib.play.services.base.tasks.TaskCompletionSource;

@KeepAnnotation
public class TaskUtil {

  @KeepAnnotation
  public static void setVoidResult(@RecentlyNonNull Status status, @RecentlyNonNull TaskCompletionSource<Void> tcs) {
    // A Void task carries no value, so success completes it with null.
    setResult(status, null, tcs);
  }

  /** Set the success or error on the given TCS according to the Status code. */
  @KeepAnnotation
  public static <TResult> void setResult(
      @RecentlyNonNull Status status,
      @b.b.i0 TResult result,
      @RecentlyNonNull TaskCompletionSource<TResult> tcs) {
    if (status.g0()) {
      tcs.setResult(result);
    } else {
      // A failed status is wrapped in ApiException so that callers of the task get the status
      // back.
      tcs.setException(new ApiException(status));
    }
  }

  @KeepAnnotation
  @Deprecated
  @RecentlyNonNull
  public static ResultTask<Void> toVoidTask(
      @RecentlyNonNull ResultTask<Boolean> booleanResultTask) {
    // Each call creates a new VoidConverter and drops the Boolean value.
    return booleanResultTask.continueWith(
        new VoidConverter());
  }

  /**
   * Tries to set the result or error on the given {@link TaskCompletionSource} according to the
   * provided {@link Status}.
   *
   * @param <ResultT> Type of the result.
   * @return The value returned by the completion source for the attempt.
   */
  @KeepAnnotation
  @RecentlyNonNull
  public static <ResultT> boolean trySetResult(
      @RecentlyNonNull Status status,
      @b.b.i0 ResultT result,
      @RecentlyNonNull TaskCompletionSource<ResultT> source) {
    // Unlike setResult, this uses the try variants, so a source that is already complete does not
    // throw; the return value reports whether this attempt won.
    if (status.g0()) {
      return source.trySetResult(result);
    } else {
      return source.trySetException(new ApiException(status));
    }

  }
}
