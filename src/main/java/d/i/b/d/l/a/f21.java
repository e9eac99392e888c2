/*
 * Provider that creates a new e21 on each zzb call. It casts four of its five inputs to concrete
 * types (qq1, w90, t11, pq1), so any other to2 implementation fails with ClassCastException when
 * zzb runs, not at construction. The context comes from qq1.a(), not zzb().
 */
package d.i.b.d.l.a;

import android.content.Context;

public final class f21 implements ho2<e21> {

    public final to2<Context> a;

    public final to2<v90> b;

    public final to2<x11> c;

    public final to2<s11> d;

    public final to2<d.i.b.d.b.j0.b.f1> e;

    public f21(
            to2<Context> context,
            to2<v90> settings,
            to2<x11> store,
            to2<s11> service,
            to2<d.i.b.d.b.j0.b.f1> logger) {
        this.a = context;
        this.b = settings;
        this.c = store;
        this.d = service;
        this.e = logger;
    }

    @Override
    public final e21 zzb() {
        return new e21(
                ((qq1) a).a(),
                ((w90) b).zzb(),
                c.zzb(),
                ((t11) d).zzb(),
                ((pq1) e).zzb());

    }

}
