/*
 * Provider that creates a new nr from the resolved string on every zzb call.
 */
package d.i.b.d.l.a;

public final class f10 implements ho2 {

  public final to2<String> a;

  public f10(to2<String> name) {
    this.a = name;
  }

  @Override
  public final Object zzb() {

    return new nr(a.zzb());

  }

}
