/*
 * Provider that creates a new e11 on each zzb call, resolving the name first and then the yt1
 * config.
 */
package d.i.b.d.l.a;

public final class f11 implements ho2 {

  public final to2<String> a;

  public final to2<yt1> b;

  public f11(to2<String> name, to2<yt1> config) {
    this.a = name;
    this.b = config;
  }

  @Override
  public final Object zzb() {

    return new e11(a.zzb(), b.zzb());

  }

}
