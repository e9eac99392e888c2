package api.result;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Exception naming a {@link Feature} that is missing.
 */
public final class MissingResultException extends UnsupportedOperationException {

  /**
   * The feature whose absence caused this exception; it is also reported in the message.
   */
  public final Feature feature;

  @KeepForSdk
  public MissingResultException(@RecentlyNonNull Feature feature) {
    this.feature = feature;
  }

  @RecentlyNonNull
  @Override
  public String getMessage() {
    String valueOf = String.valueOf(feature);
    // Capacity 8 is the length of "Missing ", so the builder never grows.
    StringBuilder sb = new StringBuilder(valueOf.length() + 8);
    sb.append("Missing ");
    sb.append(valueOf);
    return sb.toString();
  }
}
