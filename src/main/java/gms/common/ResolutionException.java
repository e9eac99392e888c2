package gms.common;

import android.content.Intent;

import androidx.annotation.RecentlyNonNull;

/**
 * Exception that carries an intent which resolves it.
 *
 * @hide
 */
public class ResolutionException extends Exception {

  /**
   * Creates a resolution exception with the given message and resolution.
   */
  public ResolutionException(@RecentlyNonNull String message,
                             @RecentlyNonNull Intent resolution) {
    // The resolution is a required non-null intent.
    super(message);
    this.resolution = resolution;
  }

  /**
   * The resolution of this exception.
   */
  public final Intent resolution;

  @RecentlyNonNull
  public Intent getResolution() {
    // Returns a copy so callers cannot change the stored intent.
    return new Intent(this.resolution);
  }
}
