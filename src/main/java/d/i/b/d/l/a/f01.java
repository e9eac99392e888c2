/*
 * Builds an x01 by blocking first on the JSON future Y and then on Z. Interruption and failure
 * propagate from get(), and a value of the wrong type fails the cast.
 */
package d.i.b.d.l.a;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class f01 implements Callable {

  public final w42 Y;

  public final w42 Z;

  public f01(w42 json, w42 response) {
    this.Y = json;
    this.Z = response;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {

    return new x01((JSONObject) Y.get(), (xl) Z.get());

  }

}
