package api.result;

import androidx.annotation.RecentlyNonNull;

import androidx.annotation.NonNull;

/**
 * A result that accepts a callback and can be transformed into another result.
 */
public abstract class PendingResult<R extends Result> {

  /**
   * The callback receives the result once it is available.
   */
  public abstract void setResultCallback(
      @RecentlyNonNull BaseResultCallback<? super R> callback);

  /**
   * Returns a new pending result that completes with the transform's output.
   */
  @NonNull
  public abstract <S extends Result> PendingResult<S> then(
      @RecentlyNonNull ResultTransform<? super R, ? extends S> transform);
}
