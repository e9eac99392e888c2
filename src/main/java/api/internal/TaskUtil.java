package api.internal;

import androidx.annotation.Nullable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

@KeepForSdk
public class TaskUtil {

  @KeepForSdk
  public static void setVoidResult(@RecentlyNonNull Status status, @RecentlyNonNull TaskCompletionSource<Void> tcs) {
    // A Void task carries no value, so success completes it with null.
    setResult(status, null, tcs);
  }

  /** Set the success or error on the given TCS according to the Status code. */
  @KeepForSdk
  public static <TResult> void setResult(
      @RecentlyNonNull Status status,
      @Nullable TResult result,
      @RecentlyNonNull TaskCompletionSource<TResult> tcs) {
    if (status.isSuccess()) {
      tcs.setResult(result);
    } else {
      // A failed status is wrapped in ApiException so that callers of the task get the status
      // back.
      tcs.setException(new ApiException(status));
    }
  }

  @KeepForSdk
  @Deprecated
  @RecentlyNonNull
  public static Task<Void> toVoidTask(
      @RecentlyNonNull Task<Boolean> booleanTask) {
    // Each call creates a new VoidConverter and drops the Boolean value.
    return booleanTask.continueWith(
        new VoidConverter());
  }

  /**
   * Tries to set the result or error on the given {@link TaskCompletionSource} according to the
   * provided {@link Status}.
   *
   * @param <ResultT> Type of the result.
   * @return The value returned by the completion source for the attempt.
   */
  @KeepForSdk
  @RecentlyNonNull
  public static <ResultT> boolean trySetResult(
      @RecentlyNonNull Status status,
      @Nullable ResultT result,
      @RecentlyNonNull TaskCompletionSource<ResultT> source) {
    // Unlike setResult, this uses the try variants, so a source that is already complete does not
    // throw; the return value reports whether this attempt won.
    if (status.isSuccess()) {
      return source.trySetResult(result);
    } else {
      return source.trySetException(new ApiException(status));
    }

  }
}
