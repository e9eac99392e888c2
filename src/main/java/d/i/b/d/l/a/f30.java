/*
 * Provider of the listener set. It resolves the z20 listener and pairs it in an nh0 with the
 * executor ur.a, which passes through oo2.b first. The set holds that one pair only when the
 * config JSON resolves non-null; for a null config it is empty.
 */
package d.i.b.d.l.a;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class f30 implements ho2 {

  public final to2<z20> a;

  public final to2<Executor> b;

  public final to2<JSONObject> c;

  public f30(
      to2<z20> listener,
      to2<Executor> executor,
      to2<JSONObject> config) {
    this.a = listener;
    this.b = executor;
    this.c = config;
  }

  @Override
  public final Object zzb() {

    // The listener is resolved before the config check, so its zzb runs even when the result is
    // empty.
    z20 listener = this.a.zzb();
    x42 executor = ur.a;
    oo2.b(executor);
    Set set;
    // A null config yields Collections.emptySet(); otherwise the result is an immutable
    // one-element set.
    if (c.zzb() == null) {
      set = Collections.emptySet();
    } else {
      set = Collections.singleton(new nh0<>(listener, executor));
    }
    oo2.b(set);
    return set;

  }

}
