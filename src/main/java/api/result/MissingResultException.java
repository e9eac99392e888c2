package api.result;

import androidx.annotation.RecentlyNonNull;

import lib.play.services.base.common.Token;
import lib.play.services.base.common.annotation.KeepAnnotation;

/**
 * Exception naming a {@link Token} that is missing.
 */
public final class MissingResultException extends UnsupportedOperationException {

  /**
   * The token whose absence caused this exception; it is also reported in the message.
   */
  public final Token connectionResult;

  @KeepAnnotation
  public MissingResultException(@RecentlyNonNull Token connectionResult) {
    this.connectionResult = connectionResult;
  }

  @RecentlyNonNull
  @Override
  public String getMessage() {
    String valueOf = String.valueOf(connectionResult);
    // Capacity 8 is the length of "Missing ", so the builder never grows.
    StringBuilder sb = new StringBuilder(valueOf.length() + 8);
    sb.append("Missing ");
    sb.append(valueOf);
    return sb.toString();
  }
}
