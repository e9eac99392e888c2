/*
 * Wires the providers for one ad component. They come from the parent jz (H0), from its C2 field
 * through static r00 accessors, and from the module objects passed in. The constructor assigns
 * every to2 field in dependency order, because each new provider can only take providers already
 * assigned. Many fields are sets assembled with ro2 builders and then wrapped in aggregates such
 * as nb0, wb0, na0, gb0 and bc0. The getters read values from these providers.
 */
package d.i.b.d.l.a;

import android.view.View;

import java.util.Set;

public final class hz extends vl0
{
    /**
     * Parent component; the constructor reaches most shared providers through static jz accessors
     * on it and through its C2 field.
     */
    public final jz H0;
    /**
     * Created once per instance and passed to the e90, f90 and z80 providers.
     */
    public final q80 a = new q80();
    public final to2<uo1> b;
    public final to2 c;
    public final to2<nh0<jb0>> d_4;
    public final to2<Set<nh0<jb0>>> e;
    public final to2<nb0> f;
    public final to2<qe0> g;
    public final to2<nh0<pa0>> h;
    public final to2<gp1> i;
    public final to2<xo1> j;
    public final to2<wp1> k;
    public final to2<View> l;
    public final to2<o20> m;
    public final to2<nh0<pa0>> n;
    public final to2<Set<nh0<pa0>>> o;
    public final to2<wb0> p;
    public final to2<yt0> q;
    public final to2<a11> r;
    public final to2<nh0<z83>> s;
    public final to2<nh0<z83>> t;
    public final to2<nh0<z83>> u;
    public final to2<Set<nh0<z83>>> v;
    public final to2<na0> w;
    public final to2<nh0<ib0>> x;
    public final to2<nh0<ib0>> y;
    public final to2<nh0<ad0>> z;
    public final to2<va1> A;
    public final to2<nh0<ad0>> B;
    public final to2<Set<nh0<ad0>>> C;
    public final to2<yc0> D;
    public final to2<nh0<ib0>> E;
    public final to2<nh0<ib0>> F;
    public final to2<Set<nh0<ib0>>> G;
    public final to2<gb0> H;
    public final to2<uh0> I;
    public final to2<nh0<uh0>> J;
    public final to2<Set<nh0<uh0>>> K;
    public final to2<sh0> L;
    public final to2<nh0<dc0>> M;
    public final to2<nh0<dc0>> N;
    public final to2<Set<nh0<dc0>>> O;
    public final to2<bc0> P;
    public final to2<n70> Q;
    public final to2<nh0<d.i.b.d.b.j0.a.s>> R;
    public final to2<nh0<d.i.b.d.b.j0.a.s>> S;
    public final to2<Set<nh0<d.i.b.d.b.j0.a.s>>> T;
    public final to2<uc0> U;
    public final to2<tl0> V;
    public final to2<sq0> W;
    public final to2<nh0<d.i.b.d.b.a0.a_2>> X;
    public final to2<Set<nh0<d.i.b.d.b.a0.a_2>>> Y;
    public final to2<ii0> Z;
    public final to2<nh0<cf0>> a0;
    public final to2<Set<nh0<cf0>>> b0;
    public final to2<af0> c0;
    public final to2<nh0<eb0>> d0;
    public final to2<nh0<eb0>> e0;
    public final to2<Set<nh0<eb0>>> f0;
    public final to2<ab0> g0;
    public final to2<nh0<ua0>> h0;
    public final to2<Set<nh0<ua0>>> i0;
    public final to2<bb0> j0;
    public final to2<String> k0;
    public final to2<ia0> l0;
    public final to2<Set<nh0<hc0>>> m0;
    public final to2<fc0> n0;
    public final to2<s60> o0;
    public final to2<zf> p0;
    public final to2<ag> q0;
    public final to2<dg> r0;
    public final to2<sn0> s0;
    public final to2<bm0> t0;
    public final to2<yl0> u0;
    public final to2<en0> v0;
    public final to2<nn0> w0;
    public final to2<fl0> x0;
    public final to2<ql0> y0;
    public final to2<tm0> z0;
    public final to2<ol0> A0;
    public final to2<up0> B0;
    public final to2<sp0> C0;
    public final to2<zp0> D0;
    public final to2<qp0> E0;
    public final to2<xp0> F0;
    public final to2<vo> G0;

    @Override
    public final nb0 a()
    {
        // Reads f, the ob0 aggregate built over set e.
        return (nb0) this.f.zzb();
    }

    @Override
    public final p81 f()
    {
        // Each call fetches all nine values afresh from their providers, with the ef0 coming from
        // the parent through jz.w; g() takes the same providers in the same order to build a j81.
        return new p81((na0) this.w.zzb(), (gb0) this.H.zzb(), (wb0) this.p.zzb(), (bc0) this.P.zzb(), (ef0) jz.w(this.H0).zzb(), (uc0) this.U.zzb(), (ii0) this.Z.zzb(), (af0) this.c0.zzb(), (bb0) this.j0.zzb());
    }

    @Override
    public final j81 g()
    {
        return new j81((na0) this.w.zzb(), (gb0) this.H.zzb(), (wb0) this.p.zzb(), (bc0) this.P.zzb(), (ef0) jz.w(this.H0).zzb(), (uc0) this.U.zzb(), (ii0) this.Z.zzb(), (af0) this.c0.zzb(), (bb0) this.j0.zzb());
    }

    @Override
    public final ol0 h() 
    {
        // Reads through the delegate A0, which resolves to the pl0 provider assigned at the end of
        // the constructor.
        return (ol0) this.A0.zzb();
    }

    public hz(jz parent, i70 adModule, gm0 viewModule, un0 nativeModule, ez ignored)
    { 
        this.H0 = parent;
        // b comes from adModule and feeds many later providers (c, k, m, q, r, D, I, l0, s0, u0
        // and o0), so it is assigned early.
        this.b = new j70(adModule);
        this.c = go2.a(new t90(jz.D(this.H0), this.b, r00.o0(this.H0.C2)));
        this.d_4 = go2.a(new e90(this.a, this.c));
        // The two counts given to ro2.a match the calls that follow: one a() call (d_4) and two
        // b() calls (jz.F, jz.E). Each later set gets a fresh ro2.a.
        qo2 builder = ro2.a(1, 2);
        builder.b(jz.F(this.H0));
        builder.b(jz.E(this.H0));
        builder.a(this.d_4);
        this.e = builder.c();
        this.f = go2.a(new ob0(this.e));
        this.g = go2.a(se0.a());
        this.h = go2.a(new t80(this.g, r00.i0(this.H0.C2)));
        this.i = new m70(adModule);
        this.j = new l70(adModule);
        this.k = go2.a(new xp1(r00.q0(this.H0.C2), r00.H(this.H0.C2), this.b, this.j));
        this.l = new lm0(viewModule);
        // m is shared by five wrappers (n, u, F, N and e0), each pairing it with is1.a() for a
        // different set.
        this.m = go2.a(new p20(jz.C(this.H0), is1.a(), r00.I(this.H0.C2), this.i, this.b, jz.G(this.H0), this.k, this.l, r00.b0(this.H0.C2), jz.H(this.H0), r00.r0(this.H0.C2)));
        this.n = new j80(this.m, is1.a());
        // Count check: a() is called for jz.K, h and n, which makes 3; b() is called for jz.J and
        // jz.I, which makes 2.
        builder = ro2.a(3, 2);
        builder.a(jz.K(this.H0));
        builder.b(jz.J(this.H0));
        builder.b(jz.I(this.H0));
        builder.a(this.h);
        builder.a(this.n);
        this.o = builder.c();
        this.p = go2.a(new xb0(this.o));
        // q and r are both passed to c90, d90, b90 and u80, so they must exist before s, x, a0 and
        // h0.
        this.q = go2.a(new zt0(jz.C(this.H0), r00.e0(this.H0.C2), r00.g0(this.H0.C2), this.i, this.b, r00.q0(this.H0.C2)));
        this.r = go2.a(new b11(jz.C(this.H0), r00.e0(this.H0.C2), this.i, this.b, r00.q0(this.H0.C2), r00.X(this.H0.C2), jz.L(this.H0)));
        this.s = go2.a(new c90(this.q, is1.a(), this.r));
        this.t = go2.a(new s80(this.g, r00.i0(this.H0.C2)));
        this.u = new i80(this.m, is1.a());
        // Five a() calls (jz.P, jz.O, s, t, u) and two b() calls (jz.N, jz.M).
        builder = ro2.a(5, 2);
        builder.a(jz.P(this.H0));
        builder.a(jz.O(this.H0));
        builder.b(jz.N(this.H0));
        builder.b(jz.M(this.H0));
        builder.a(this.s);
        builder.a(this.t);
        builder.a(this.u);
        this.v = builder.c();
        this.w = go2.a(new oa0(this.v));
        this.x = go2.a(new d90(this.q, is1.a(), this.r));
        this.y = go2.a(new w80(this.g, r00.i0(this.H0.C2)));
        this.z = go2.a(new a90(this.g, r00.i0(this.H0.C2)));
        // A feeds B here and is also passed to pl0 at the end of the constructor.
        this.A = go2.a(im0.a());
        this.B = new jm0(this.A, is1.a());
        builder = ro2.a(2, 1);
        builder.b(jz.Q(this.H0));
        builder.a(this.z);
        builder.a(this.B);
        this.C = builder.c();
        this.D = go2.a(new zc0(this.C, this.b));
        this.E = new p70(this.D, is1.a());
        this.F = new l80(this.m, is1.a());
        // Six a() calls (jz.U, jz.T, x, y, E, F) and two b() calls (jz.S, jz.R).
        builder = ro2.a(6, 2);
        builder.a(jz.U(this.H0));
        builder.a(jz.T(this.H0));
        builder.b(jz.S(this.H0));
        builder.b(jz.R(this.H0));
        builder.a(this.x);
        builder.a(this.y);
        builder.a(this.E);
        builder.a(this.F);
        this.G = builder.c();
        this.H = go2.a(new hb0(this.G));
        this.I = go2.a(new vh0(this.b, r00.H(this.H0.C2)));
        this.J = new h80(this.I, is1.a());
        builder = ro2.a(1, 1);
        builder.b(jz.V(this.H0));
        builder.a(this.J);
        this.K = builder.c();
        this.L = go2.a(new th0(this.K));
        this.M = go2.a(new f90(this.a, this.c));
        this.N = new m80(this.m, is1.a());
        // Seven a() calls (C2's s0, jz.i, jz.h, jz.g, jz.W, M, N) and three b() calls (jz.f, jz.e,
        // jz.X), matching ro2.a(7, 3).
        builder = ro2.a(7, 3);
        builder.a(r00.s0(this.H0.C2));
        builder.a(jz.i(this.H0));
        builder.a(jz.h(this.H0));
        builder.a(jz.g(this.H0));
        builder.b(jz.f(this.H0));
        builder.b(jz.e(this.H0));
        builder.b(jz.X(this.H0));
        builder.a(jz.W(this.H0));
        builder.a(this.M);
        builder.a(this.N);
        this.O = builder.c();
        this.P = go2.a(new cc0(this.O));
        // Q is built from the wb0 aggregate p, so p must be assigned before Q and the z80 wrapper
        // R that uses it.
        this.Q = go2.a(new o70(this.p));
        this.R = new z80(this.a, this.Q);
        this.S = go2.a(new y80(this.g, r00.i0(this.H0.C2)));
        builder = ro2.a(2, 1);
        builder.b(jz.j(this.H0));
        builder.a(this.R);
        builder.a(this.S);
        this.T = builder.c();
        this.U = go2.a(new wc0(this.T));
        // V comes from viewModule and feeds W, x0, z0, B0 through F0, and pl0.
        this.V = new mm0(viewModule);
        this.W = new tq0(this.V);
        this.X = new bo0(nativeModule, this.W, r00.i0(this.H0.C2));
        builder = ro2.a(1, 1);
        builder.b(jz.k(this.H0));
        builder.a(this.X);
        this.Y = builder.c();
        this.Z = go2.a(new ji0(this.Y));
        this.a0 = go2.a(new b90(this.q, is1.a(), this.r));
        // ro2.a(1, 0) takes one a() call and no b() call, so a0 is the only entry added.
        builder = ro2.a(1, 0);
        builder.a(this.a0);
        this.b0 = builder.c();
        this.c0 = go2.a(new bf0(this.b0));
        // g also feeds h, t, y, z, S and o0, and each wrapper built from it is also given C2's i0
        // provider.
        this.d0 = go2.a(new v80(this.g, r00.i0(this.H0.C2)));
        this.e0 = new k80(this.m, is1.a());
        builder = ro2.a(2, 1);
        builder.b(jz.l(this.H0));
        builder.a(this.d0);
        builder.a(this.e0);
        this.f0 = builder.c();
        this.g0 = new cb0(this.f0);
        this.h0 = go2.a(new u80(this.q, is1.a(), this.r));
        builder = ro2.a(1, 0);
        builder.a(this.h0);
        this.i0 = builder.c();
        // j0 combines the cb0 over set f0 with set i0 and is1.a().
        this.j0 = go2.a(new db0(this.g0, this.i0, is1.a()));
        // k0 comes from adModule and is used by l0 and by B0, C0 and D0.
        this.k0 = new k70(adModule);
        this.l0 = new ja0(this.b, this.k0, jz.m(this.H0));
        builder = ro2.a(1, 1);
        builder.b(jz.o(this.H0));
        builder.a(jz.n(this.H0));
        this.m0 = builder.c();
        this.n0 = new gc0(this.m0);
        // o0 needs i, b, f, P, l0, g and n0, so it follows all of them.
        this.o0 = new n80(this.i, this.b, this.f, this.P, jz.p(this.H0), this.l0, this.g, this.n0);
        this.p0 = new wn0(nativeModule);
        this.q0 = new xn0(nativeModule);
        this.r0 = new ao0(nativeModule);
        // s0 takes the gb0 and na0 aggregates H and w, so it is built after them.
        this.s0 = go2.a(new tn0(this.p0, this.q0,
          this.r0, this.H, 
          this.w, jz.D(this.H0),
          this.b, r00.V(this.H0.C2), jz.s(this.H0))); 
        this.t0 = new vn0(nativeModule, this.s0); 
        this.u0 = go2.a(new zl0(this.b));
        this.v0 = new yn0(nativeModule);
        this.w0 = new zn0(nativeModule);
        this.x0 = new gl0(this.V);
        this.y0 = go2.a(new rl0(this.x0));
        this.z0 = new um0(jz.u(this.H0), jz.s(this.H0), this.u0,
          this.V, this.v0,
          this.w0, r00.i0(this.H0.C2), is1.a(), this.y0);
        // A0 starts as an empty fo2, so that B0, C0, D0, E0 and F0 can take it before the pl0
        // provider exists; pl0 in turn takes all five.
        this.A0 = new fo2<>();
        this.B0 = go2.a(new vp0(this.k0,
          this.A0, this.V));
        this.C0 = go2.a(new tp0(this.k0,
          this.A0, this.V));
        this.D0 = go2.a(new aq0(this.k0,
          this.A0, this.V));
        this.E0 = go2.a(new rp0(this.A0, this.V));
        this.F0 = go2.a(new yp0(jz.C(this.H0), this.V, 
          this.z0, this.A0));
        this.G0 = new km0(viewModule, jz.C(this.H0), jz.s(this.H0));
        // Fills A0 with the pl0 provider and closes the cycle. This must stay after B0 through G0,
        // which pl0 takes as arguments.
        fo2.a(this.A0, go2.a(new pl0(this.o0, r00.i0(this.H0.C2), this.V,
          this.t0, this.z0, this.u0,
          jz.r(this.H0), this.B0, this.C0,
          this.D0, this.E0, this.F0, this.G0, r00.b0(this.H0.C2), r00.V(this.H0.C2), jz.C(this.H0), this.y0, this.A, r00.z0(this.H0.C2))));
    }

    @Override
    public final wb0 b() 
    {
        throw null;
    }

    @Override
    public final na0 c() 
    {
        throw null;
    }

    @Override
    public final gb0 d() 
    {
        throw null;
    }

    @Override
    public final sh0 e() 
    {
        throw null;
    }
}
