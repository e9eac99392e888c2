package api.result;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.Status;

import lib.play.services.base.common.api.internal.FailedResult;

/**
 * Turns a result of type R into a pending result of type S; failed statuses can be remapped
 * through transformStatus.
 */
public abstract class ResultTransform<R extends Result, S extends Result> {

  /**
   * Create a {@link ResultFuture} which is failed with the given status.
   */
  @NonNull
  public final ResultFuture<S> createFailedResult(@RecentlyNonNull Status status) {
    // The returned future is already failed with this status, so its callbacks see no success.
    return new FailedResult<S>(status);
  }

  /**
   * Returns the {@link Status} to use for a result whose status is not
   * {@link Status#g0() a success}. The default implementation simply passes on the original
   * status.
   */
  @NonNull
  public Status transformStatus(@RecentlyNonNull Status status) {
    // Override to remap failures; returning the same status keeps the original failure code.
    return status;
  }

  /**
   * Transforms the given result into a new {@link ResultFuture}, or returns null.
   */
  @WorkerThread
  @RecentlyNullable
  public abstract ResultFuture<S> transform(@RecentlyNonNull R result);
}
