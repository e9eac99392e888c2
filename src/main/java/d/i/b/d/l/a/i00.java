/*
 * Component for one ad request. It wraps the context, size and ad unit id as fixed providers,
 * builds d_4, e and f from them and from parent r00 providers, and returns g's ab1 from zza.
 */
package d.i.b.d.l.a;

import android.content.Context;

public final class i00 implements an1
{
    public final r00 h;
    public final to2<Context> a;
    public final to2<o93> b;
    public final to2<String> c;
    public final to2<sa1> d_4;
    public final to2<xn1> e;
    public final to2<xm1> f;
    public final to2<ab1> g;

    @Override
    public final ab1 zza() {
        return this.g.zzb();
    }

    public i00(r00 appComponent, Context context, String adUnitId, o93 adSize, ez ignored) 
    {
        this.h = appComponent;
        this.a = io2.a(context);
        // The constructor takes the id before the size, but b holds the size and c holds the id.
        this.b = io2.a(adSize);
        this.c = io2.a(adUnitId);
        this.d_4 = go2.a(new ta1(r00.X(this.h)));
        this.e = go2.a(new yn1(r00.v0(this.h)));
        // f needs d_4 and e, so they are built first; g in turn needs f together with the three
        // fixed values.
        this.f = go2.a(new ym1(this.a, r00.i0(this.h), r00.Z(this.h), this.d_4, this.e, op1.a()));
        this.g = go2.a(new bb1(this.a, this.b, this.c, this.f, this.d_4, this.e));
    }
}
