package api.result;

import android.util.Log;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.annotation.KeepForSdk;

public abstract class BaseResultCallback<R extends Result>
    implements ResultCallback<R> {

  /**
   * Passes a successful result to {@link #onSuccess}; otherwise passes the status to
   * {@link #onFailure} and releases the result if it is {@link Releasable}.
   *
   * @param result The result of the API call.
   */
  @KeepForSdk
  @Override
  public final void onResult(@RecentlyNonNull R result) {
    // The status is read once; a success hands the result over without releasing it, so the
    // callback then owns it.
    Status status = result.getStatus();
    if (status.isSuccess()) {
      onSuccess(result);
      return;
    }
    onFailure(status);
    // Release happens only after onFailure returns, so onFailure must not keep the result; a
    // throwing release is logged and swallowed so the callback still completes.
    if (result instanceof Releasable) {
      try {
        ((Releasable) result).release();
      } catch (RuntimeException e) {
        String valueOf = String.valueOf(result);
        // Capacity 18 is the length of "Unable to release ", so the builder never grows.
        StringBuilder sb = new StringBuilder(valueOf.length() + 18);
        sb.append("Unable to release ");
        sb.append(valueOf);
        Log.w("ResultCallbacks", sb.toString(), e);
      }
    }
  }

  /**
   * Called when the result is not {@link Status#g0() a success}.
   */
  public abstract void onFailure(@RecentlyNonNull Status status);

  /**
   * Called when the result is a {@link Status#g0() success}.
   */
  public abstract void onSuccess(@RecentlyNonNull R result);
}
