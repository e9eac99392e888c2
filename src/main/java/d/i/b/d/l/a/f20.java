/*
 * Exposes a static factory that wraps a qo in a new e20.
 */
package d.i.b.d.l.a;

public final class f20 implements ho2 {

  public static e20 a(final qo arg0) {
    return new e20(arg0);
  }

  @Override
  public final Object zzb() {
    throw null;

  }


}
