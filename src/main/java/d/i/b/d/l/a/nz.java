/*
 * Wires up the objects that load and render an ad for the "app_open_ad" format. The constructor
 * assigns every provider field once, in dependency order, from its module arguments and from
 * lookups on the parent r00 component held in b2. a() then builds the y70 result by constructing
 * many of the same pieces inline, mostly from those providers and from the shared executor ur.a,
 * rather than reading the composed fields L0 and K0. The static accessors at the end each hand out
 * one field, or one freshly built value, to any caller that holds an nz.
 */
package d.i.b.d.l.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The constructor stores this component in Z0 as a to2<f40>, so it reaches the renderer built for
 * "FirstPartyRendererAppOpenInterstitial" through its own supertype.
 */
public final class nz extends f40 {

    /**
     * Parent component. Every r00.X(b2) call below reads a provider from it, so it is assigned
     * first in the constructor.
     */
    public final r00 b2;

    /**
     * a() and zza() pass this module to ga0.b and da0.b directly instead of reading A or k0, which
     * the constructor built from the same module.
     */
    public final ba0 a;

    public final oq1 b;

    /**
     * Read only by a(), which passes it unchanged to y70.a as the clock argument.
     */
    public final gp1 c;

    /**
     * Also wrapped into p for the constructor. a() uses the raw module in rg1.a.
     */
    public final om1 d_4;

    /**
     * Also wrapped into D0 for E0. a() uses the raw module in od1.a.
     */
    public final ql1 e;

    public final z70 f;

    public final av0 g;

    /**
     * Read by f(), by the listener set built in a(), and by the static accessor z.
     */
    public final uf0 h;

    public final to2<Context> i;

    public final to2<wq> j;

    public final to2<mq1> k;

    public final to2<nh0<sa0>> l;

    public final to2<String> m;

    public final to2<String> n;

    public final to2<s43> o;

    public final to2<om1> p;

    public final to2<it0> q;

    public final to2<nh0<sa0>> r;

    public final to2<iu0> s;

    public final to2<au0> t;

    public final to2<xt1> u;

    public final to2<c11> v;

    public final to2<nh0<sa0>> w;

    public final to2<jv0> x;

    public final to2<Set<nh0<sa0>>> y;

    public final to2<Set<nh0<sa0>>> z;

    public final to2<mp1> A;

    public final to2<ww0> B;

    public final to2<nh0<sa0>> C;

    public final to2<vt0> D;

    public final to2<vt0> E;

    public final to2<Map<ht1, vt0>> F;

    public final to2<wt0> G;

    public final to2<Set<nh0<ot1>>> H;

    /**
     * Untyped provider for the one-entry set built from hu0.a(). It feeds J.
     */
    public final to2 I;

    public final to2<qu0> J;

    /**
     * Untyped provider for the one-entry set built from h11.a(). It feeds L.
     */
    public final to2 K;

    public final to2<j11> L;

    public final to2<nh0<ot1>> M;

    public final to2<Set<nh0<ot1>>> N;

    public final to2<x11> O;

    public final to2<a21> P;

    public final to2<nh0<ot1>> Q;

    public final to2<Set<nh0<ot1>>> R;

    /**
     * Untyped wrapper around the task set R. It is consumed only by T.
     */
    public final to2 S;

    public final to2<nt1> T;

    public final to2<Context> U;

    public final to2<ApplicationInfo> V;

    public final to2<PackageInfo> W;

    public final to2<w42<String>> X;

    public final to2<d.i.b.d.b.j0.b.f1> Y;

    public final to2<nq> Z;

    public final to2<f80> a0;

    public final to2<String> b0;

    public final to2<bd1> c0;

    public final to2<dc1> d0;

    public final to2<vb1> e0;

    public final to2<Set<String>> f0;

    public final to2<lf1> g0;

    public final to2<mc1> h0;

    public final to2<ee1> i0;

    /**
     * Untyped, built from the format set f0. It is one of the 29 entries of J0.
     */
    public final to2 j0;

    public final to2<Bundle> k0;

    public final to2<tf1> l0;

    public final to2<be1> m0;

    public final to2<qf1> n0;

    public final to2<qg1> o0;

    public final to2<tc1> p0;

    public final to2<ed1> q0;

    public final to2<w42<String>> r0;

    public final to2<ac1> s0;

    public final to2<mg1> t0;

    public final to2<ih1> u0;

    public final to2<ve1> v0;

    public final to2<hg1> w0;

    public final to2<je1> x0;

    public final to2<ze1> y0;

    public final to2<yc1> z0;

    public final to2<l91> A0;

    public final to2<dg1> B0;

    public final to2<ug1> C0;

    public final to2<ql1> D0;

    public final to2<nd1> E0;

    public final to2<String> F0;

    public final to2<wf1> G0;

    public final to2<sd1> H0;

    public final to2<re1> I0;

    /**
     * Set of 29 signal sources. a() rebuilds the same entries in the same order as a plain list,
     * so a source added to one should be added to the other.
     */
    public final to2<Set<xg1<? extends wg1<Bundle>>>> J0;

    public final to2<ah1<Bundle>> K0;

    public final to2<v90> L0;

    public final to2<o11> M0;

    public final to2<s11> N0;

    public final to2<e21> O0;

    public final to2<v11> P0;

    public final to2<nh0<sa0>> Q0;

    public final to2<Set<nh0<sa0>>> R0;

    public final to2<ra0> S0;

    public final to2<x10> T0;

    public final to2<y61> U0;

    public final to2<l31> V0;

    public final to2<x61> W0;

    public final to2<hp1> X0;

    public final to2<nu1> Y0;

    /**
     * Holds this component, produced by io2.a(this) during construction.
     */
    public final to2<f40> Z0;

    public final to2<u4> a1;

    public final to2<ed0> b1;

    public final to2<vr0> c1;

    public final to2<t31> d1;

    public final to2<Map<String, g31<k40>>> e1;

    public final to2<v60<k40>> f1;

    public final to2<nh0<of0>> g1;

    public final to2<Set<nh0<of0>>> h1;

    public final to2<mf0> i1;

    public final to2<v01> j1;

    public final to2<ez0> k1;

    public final to2<xx0> l1;

    public final to2<xy0> m1;

    public final to2<nh0<jd0>> n1;

    public final to2<g90> o1;

    public final to2<nh0<jd0>> p1;

    public final to2<nh0<jd0>> q1;

    /**
     * Untyped, built from i and the parent Q provider. It is read only by s1.
     */
    public final to2 r1;

    public final to2<nh0<jd0>> s1;

    public final to2<Set<nh0<jb0>>> t1;

    public final to2<Set<nh0<jb0>>> u1;

    public final to2<nh0<pa0>> v1;

    public final to2<Set<nh0<pa0>>> w1;

    public final to2<Set<nh0<pa0>>> x1;

    public final to2<nh0<ib0>> y1;

    public final to2<nh0<ib0>> z1;

    public final to2<Set<nh0<ib0>>> A1;

    public final to2<Set<nh0<ib0>>> B1;

    public final to2<Set<nh0<ad0>>> C1;

    public final to2<nh0<z83>> D1;

    public final to2<nh0<z83>> E1;

    public final to2<Set<nh0<z83>>> F1;

    public final to2<Set<nh0<z83>>> G1;

    public final to2<Set<nh0<uh0>>> H1;

    public final to2<nh0<dc0>> I1;

    public final to2<nh0<dc0>> J1;

    public final to2<nh0<dc0>> K1;

    public final to2<Set<nh0<dc0>>> L1;

    public final to2<Set<nh0<dc0>>> M1;

    public final to2<Set<nh0<dc0>>> N1;

    public final to2<nh0<dc0>> O1;

    public final to2<Set<nh0<cs2>>> P1;

    public final to2<Set<nh0<cs2>>> Q1;

    public final to2<Set<nh0<cs2>>> R1;

    public final to2<ef0> S1;

    public final to2<Set<nh0<d.i.b.d.b.j0.a.s>>> T1;

    public final to2<Set<nh0<d.i.b.d.b.a0.a_2>>> U1;

    public final to2<Set<nh0<eb0>>> V1;

    public final to2<Set<nh0<cx1>>> W1;

    public final to2<Set<nh0<cx1>>> X1;

    public final to2<jc0> Y1;

    public final to2<Set<nh0<r13>>> Z1;

    public final to2<Set<nh0<we0>>> a2;

    /**
     * Fields are assigned in dependency order. The compiler rejects reading a blank final field,
     * by simple name or through this, before its assignment, so a line cannot be moved above the
     * assignment of any field it reads.
     */
    public nz(r00 component, z70 scheduler, kq1 supplierModule, i90 slotModule, av0 executorModule, uf0 configModule, ba0 appModule, oq1 dataModule, gp1 clockModule, om1 storageModule, ql1 networkModule, ez marker) {
        super();
        b2 = component;
        this.a = appModule;
        this.b = dataModule;
        this.c = clockModule;
        this.d_4 = storageModule;
        this.e = networkModule;
        this.f = scheduler;
        this.g = executorModule;
        this.h = configModule;
        // i and j come from dataModule combined with the parent's U and F providers. Almost every
        // later group depends on them, directly or through k.
        this.i = new qq1(dataModule, r00.U(b2));
        this.j = new rq1(dataModule, r00.F(b2));
        k = go2.a(new nq1(this.i, this.j));
        l = new lq1(supplierModule, k);
        m = new ly0(this.i);
        n = go2.a(oy0.a());
        o = go2.a(new ss0(r00.U(b2), m, r00.V(b2), h40.a(), n));
        // Wraps the storage module itself as a provider so o0 and q can take it like any other
        // dependency.
        p = io2.b(storageModule);
        q = go2.a(new jt0(o, p));
        r = go2.a(new us0(q, (to2) is1.a()));
        s = go2.a(new ju0(r00.W(b2), this.j));
        t = go2.a(new bu0(s, r00.W(b2)));
        u = go2.a(new py0(n));
        v = go2.a(new d11(u, r00.X(b2), this.j));
        w = go2.a(new du0(t, (to2) is1.a(), v));
        x = go2.a(new kv0(r00.Y(b2), r00.Z(b2)));
        // y, z and N are providers of whole sets. Their set types are why they are added to
        // builders with b rather than a.
        y = new cv0(executorModule, x, (to2) is1.a());
        z = new cg0(configModule);
        A = new ga0(appModule);
        B = go2.a(new zw0(r00.G(b2), A));
        C = new yw0(B, (to2) is1.a());
        D = go2.a(at0.a());
        E = go2.a(ct0.a());
        // The argument 2 matches the two entries put below, keyed by ht1.SIGNALS and ht1.RENDERER.
        // G then pairs this map with o.
        ko2 fetcherMapBuilder = mo2.b(2);
        fetcherMapBuilder.a(ht1.SIGNALS, D);
        fetcherMapBuilder.a(ht1.RENDERER, E);
        F = fetcherMapBuilder.b();
        G = new xt0(o, F);
        H = go2.a(new dt0((to2) is1.a(), G));
        // The counts (1, 0) match the one single entry added with a and no set added with b.
        qo2 ruleSetBuilder = ro2.a(1, 0);
        ruleSetBuilder.a(hu0.a());
        I = ruleSetBuilder.c();
        J = go2.a(new ru0(s, I, r00.M(b2)));
        qo2 requestRuleSetBuilder = ro2.a(1, 0);
        requestRuleSetBuilder.a(h11.a());
        K = requestRuleSetBuilder.c();
        L = go2.a(new k11(K, u));
        M = go2.a(new fu0(J, (to2) is1.a(), L));
        N = new iv0(executorModule, x, (to2) is1.a());
        O = go2.a(z11.a());
        P = new b21(O);
        Q = go2.a(new n11(P, (to2) is1.a()));
        // The counts (2, 2) match the calls that follow. M and Q provide single nh0 values and go
        // in with a, while H and N provide Set values and go in with b.
        qo2 taskSetBuilder = ro2.a(2, 2);
        taskSetBuilder.b(H);
        taskSetBuilder.a(M);
        taskSetBuilder.b(N);
        taskSetBuilder.a(Q);
        R = taskSetBuilder.c();
        S = new qt1(R);
        // T is the shared nt1 source. a() reads it three times, as resultTask, renderingTask and
        // managerTask, and X and L0 also consume it.
        T = go2.a(new pt1(is1.a(), r00.I(b2), S));
        U = go2.a(new ca0(appModule, this.i));
        V = new fy0(U);
        W = go2.a(new ky0(U, V));
        X = go2.a(new dy0(T, U));
        Y = new pq1(dataModule, r00.F(b2));
        Z = go2.a(new e80(r00.M(b2), this.j, A));
        a0 = go2.a(new g80(r00.M(b2), Z));
        b0 = new ea0(appModule, a0);
        // c0 through I0 are the individual signal sources. Each has an inline twin in a(), for
        // example c0 here and the bd1 built there from a0's j() value, the parent K value, a0, k
        // and a clock.
        c0 = new cd1(b0, r00.K(b2), a0, k, A);
        d0 = new gc1(r00.L(b2), A, this.i, r00.F(b2));
        e0 = new xb1(r00.M(b2), A);
        // The single j40.a() entry makes f0 a one-element set, shared by g0 and j0.
        qo2 formatSetBuilder = ro2.a(1, 0);
        formatSetBuilder.a(j40.a());
        f0 = formatSetBuilder.c();
        g0 = new nf1(r00.J(b2), this.i, f0);
        h0 = new rc1(r00.J(b2), r00.N(b2), r00.O(b2), r00.P(b2));
        i0 = new ge1(U, is1.a());
        j0 = new jc1(f0);
        k0 = new da0(appModule);
        l0 = new vf1(is1.a(), k0);
        m0 = new ce1(this.i, is1.a());
        n0 = new rf1(V, W);
        o0 = new rg1(p);
        p0 = new vc1(is1.a(), A, r00.V(b2));
        q0 = new hd1(is1.a(), this.i);
        r0 = go2.a(new cy0(r00.b0(b2), this.i, is1.a()));
        s0 = new bc1(r0, (to2) is1.a());
        t0 = new og1(is1.a(), this.i, r00.V(b2));
        u0 = new jh1(is1.a(), this.i);
        v0 = new xe1(is1.a());
        w0 = new kg1(r00.Q(b2), is1.a(), this.i);
        x0 = new le1(is1.a());
        y0 = new bf1(is1.a(), r00.E(b2));
        z0 = new zc1((to2) is1.a(), r00.F(b2));
        A0 = go2.a(new m91(r00.N(b2)));
        B0 = new fg1(is1.a(), r00.I(b2), j40.a(), r00.R(b2), U, A, A0);
        C0 = new vg1(is1.a(), this.i);
        // Same wrapping as p, applied to the network module for E0.
        D0 = io2.b(networkModule);
        E0 = new od1(D0);
        F0 = go2.a(jy0.a());
        G0 = new yf1(n, F0);
        H0 = new ud1(is1.a(), r00.S(b2), A, j40.a());
        I0 = new te1(r00.J(b2), r00.G(b2));
        // The 29 matches the 29 single entries added below, none of them a set. Two entries, r00.L
        // and r00.T, come straight from the parent component.
        qo2 signalSetBuilder = ro2.a(29, 0);
        signalSetBuilder.a(c0);
        signalSetBuilder.a(d0);
        signalSetBuilder.a(e0);
        signalSetBuilder.a(g0);
        signalSetBuilder.a(h0);
        signalSetBuilder.a(i0);
        signalSetBuilder.a(j0);
        signalSetBuilder.a(l0);
        signalSetBuilder.a(m0);
        signalSetBuilder.a(n0);
        signalSetBuilder.a(o0);
        signalSetBuilder.a(p0);
        signalSetBuilder.a(q0);
        signalSetBuilder.a(s0);
        signalSetBuilder.a(t0);
        signalSetBuilder.a(r00.L(b2));
        signalSetBuilder.a(u0);
        signalSetBuilder.a(r00.T(b2));
        signalSetBuilder.a(v0);
        signalSetBuilder.a(w0);
        signalSetBuilder.a(x0);
        signalSetBuilder.a(y0);
        signalSetBuilder.a(z0);
        signalSetBuilder.a(B0);
        signalSetBuilder.a(C0);
        signalSetBuilder.a(E0);
        signalSetBuilder.a(G0);
        signalSetBuilder.a(H0);
        signalSetBuilder.a(I0);
        J0 = signalSetBuilder.c();
        K0 = new bh1<>((to2) is1.a(), J0);
        // L0 composes task, package and client data with the signal aggregator K0. a() builds the
        // matching v90 with directly computed values: application info from w() instead of V, the
        // package name from u() instead of m, and client info from v() instead of Y.
        L0 = new w90(T, r00.V(b2), V, m, hy0.a(), W, X, Y, n, K0);
        M0 = new p11(this.i);
        N0 = new t11(M0, r00.c0(b2));
        O0 = new f21(this.i, L0, O, N0, Y);
        P0 = go2.a(new w11(O0, Y));
        Q0 = go2.a(new l11(P0, (to2) is1.a()));
        // The counts (6, 2) match six single listener providers added with a and the two set
        // providers y and z added with b.
        qo2 listenerSetBuilder = ro2.a(6, 2);
        listenerSetBuilder.a(r00.d0(b2));
        listenerSetBuilder.a(l);
        listenerSetBuilder.a(r);
        listenerSetBuilder.a(w);
        listenerSetBuilder.b(y);
        listenerSetBuilder.b(z);
        listenerSetBuilder.a(C);
        listenerSetBuilder.a(Q0);
        R0 = listenerSetBuilder.c();
        // S0 is the ra0 returned by zzb() and passed to the renderer in a().
        S0 = go2.a(new vf0(configModule, R0));
        T0 = go2.a(new y10(Y));
        U0 = new a71(r00.e0(b2), r00.f0(b2), r00.g0(b2), r00.X(b2));
        V0 = go2.a(n31.a());
        W0 = go2.a(new qg0(configModule, r00.M(b2), U0, V0));
        X0 = new fa0(appModule);
        Y0 = go2.a(new ou1(W0, r00.V(b2), b0, r00.K(b2), U, X0, r00.M(b2), r00.b0(b2)));
        // Passes this while the constructor is still running. d1 receives it through Z0.
        Z0 = io2.a(this);
        a1 = go2.a(w4.a());
        b1 = new q90(r00.u0(b2));
        c1 = go2.a(new xr0(g10.a(), U, r00.b0(b2), a1, r00.V(b2), r00.h0(b2), o, b1));
        d1 = new u31(Z0, U, r00.i0(b2), c1, A, r00.V(b2), ba.a());
        // A one-entry renderer map keyed by the name string. f1 wraps it, and a() passes f1's
        // value to d71 as the renderers argument.
        ko2 rendererMapBuilder = mo2.b(1);
        rendererMapBuilder.a("FirstPartyRendererAppOpenInterstitial", d1);
        e1 = rendererMapBuilder.b();
        f1 = go2.a(new x60<>(e1));
        g1 = go2.a(new ws0(q, (to2) is1.a()));
        // One-entry set holding g1, built from q. i1 wraps it and becomes rendererSet in a().
        qo2 rendererSetBuilder = ro2.a(1, 0);
        rendererSetBuilder.a(g1);
        this.h1 = rendererSetBuilder.c();
        i1 = go2.a(new nf0(this.h1));
        // j1 feeds both k1/l1/m1 here and, through go2.b, the slot loader in a(). m1 is the value
        // placed under "Network" in a().
        this.j1 = new w01(r00.U(b2), r00.i0(b2), bz.a(), r00.k0(b2), r00.l0(b2), r00.m0(b2));
        k1 = new my0(U);
        l1 = new yx0(ms1.a(), is1.a(), k1, this.j1);
        m1 = new yy0(A, l1, is1.a(), r00.I(b2), O);
        // From here on, only n1, p1, q1 and s1 are read by a(). The remaining fields are read only
        // through the static accessors below. For the ib0, z83 and dc0 listener types, the same
        // four sources recur: one from scheduler and a0, one from q, a set from executorModule and
        // x, and a set from configModule.
        n1 = go2.a(new ys0(q, (to2) is1.a()));
        o1 = go2.a(new h90(this.i, A, r00.V(b2), Y, r00.O(b2)));
        p1 = go2.a(new j90(slotModule, o1));
        q1 = go2.a(new cu0(t, (to2) is1.a(), v));
        r1 = new oz0(this.i, r00.Q(b2));
        s1 = go2.a(new ey0(r1, (to2) is1.a()));
        t1 = new dv0(executorModule, x, (to2) is1.a());
        u1 = new wf0(configModule);
        v1 = new b80(scheduler, a0);
        w1 = new bv0(executorModule, x, (to2) is1.a());
        x1 = new fg0(configModule);
        y1 = new c80(scheduler, a0);
        z1 = go2.a(new vs0(q, (to2) is1.a()));
        A1 = new hv0(executorModule, x, (to2) is1.a());
        B1 = new eg0(configModule);
        C1 = new kg0(configModule);
        D1 = new a80(scheduler, a0);
        E1 = go2.a(new ts0(q, (to2) is1.a()));
        F1 = new gv0(executorModule, x, (to2) is1.a());
        G1 = new bg0(configModule);
        H1 = new og0(configModule);
        I1 = go2.a(new d80(scheduler, a0));
        J1 = go2.a(new xs0(q, (to2) is1.a()));
        K1 = go2.a(new eu0(t, (to2) is1.a(), v));
        L1 = new ev0(executorModule, x, (to2) is1.a());
        M1 = new gg0(configModule);
        N1 = new xf0(configModule);
        O1 = go2.a(new m11(P0, (to2) is1.a()));
        P1 = new fv0(executorModule, x, (to2) is1.a());
        Q1 = new lg0(configModule);
        // The counts (0, 2) match the two set providers P1 and Q1. Both are added with b.
        qo2 eventSetBuilder = ro2.a(0, 2);
        eventSetBuilder.b(P1);
        eventSetBuilder.b(Q1);
        R1 = eventSetBuilder.c();
        S1 = go2.a(new ff0(R1));
        T1 = new zf0(configModule);
        U1 = new rg0(configModule);
        V1 = new dg0(configModule);
        W1 = new ig0(configModule);
        // The counts (0, 1) match the single set provider W1.
        qo2 monitorSetBuilder = ro2.a(0, 1);
        monitorSetBuilder.b(W1);
        X1 = monitorSetBuilder.c();
        Y1 = go2.a(new kc0(X1));
        Z1 = new ng0(configModule);
        a2 = new ag0(configModule);
    }

    /**
     * Derives the clock from the app module on every call, the same way a() does several times.
     */
    @Override
    public final mp1 zza() {
        return ga0.b(a);
    }

    /**
     * Delegates to the ra0 provider built from configModule and the listener set R0.
     */
    @Override
    public final ra0 zzb() {
        return S0.zzb();
    }

    /**
     * Read straight from the config module, not from any provider field.
     */
    @Override
    public final fm1 f() {
        return h.n();
    }

    /**
     * Assembles the twelve arguments of y70.a. Most are constructed inline, using ur.a as the
     * executor wherever an x42 is needed, so each call yields new loader, renderer, manager and
     * listener objects. The remaining arguments are read from fields or the parent component.
     */
    @Override
    public final x70<k40> a() {
        Context context = u();
        or loaderState = d.a.a.a.a_2.d0(b2);
        mp1 loaderClock = ga0.b(this.a);
        x42 loaderExecutor = ur.a;
        oo2.b(loaderExecutor);
        cz0 loaderSource = new cz0(context, loaderState, loaderClock, loaderExecutor);
        mp1 resultClock = ga0.b(this.a);
        nt1 resultTask = T.zzb();
        // The NPA entry is kept apart from the other settings. u10.a joins it with the map built
        // next.
        s12 npaSetting = s12.a("setAppMeasurementNPA", f20.a(r00.D(b2)));
        // The 7 matches the seven named entries put below, from "setCookie" through "setTestMode".
        r12 settingsBuilder = s12.b(7);
        Context appContext = U.zzb();
        settingsBuilder.a("setCookie", new g20(appContext));
        to1 browserSettings = (to1) r00.E(b2).zzb();
        settingsBuilder.a("setRenderInBrowser", new d20(browserSettings));
        settingsBuilder.a("contentUrlOptedOutSetting", (v10) T0.zzb());
        d.i.b.d.b.j0.b.f1 clientInfo = v();
        settingsBuilder.a("contentVerticalOptedOutSetting", new z10(clientInfo));
        Context consentContext = u();
        settingsBuilder.a("setAppMeasurementConsentConfig", new c20(consentContext));
        // "setInspectorGesture" and "setTestMode" are built from the same parent G value, fetched
        // twice.
        settingsBuilder.a("setInspectorGesture", b20.a((gx0) r00.G(b2).zzb()));
        settingsBuilder.a("setTestMode", i20.a((gx0) r00.G(b2).zzb()));
        t10 settings = u10.a(npaSetting, settingsBuilder.b());
        nt1 renderingTask = T.zzb();
        x61 adSource = W0.zzb();
        ra0 adListener = S0.zzb();
        nu1 appOpen = Y0.zzb();
        qu1 tracker = (qu1) r00.H(b2).zzb();
        w60 renderers = this.f1.zzb();
        x42 renderExecutor = ur.a;
        oo2.b(renderExecutor);
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) r00.I(b2).zzb();
        l31 timer = V0.zzb();
        // The renderer combines the shared task T, the ad source W0, the listener S0, the app-open
        // object Y0, the renderer map f1, two executors and the timer V0. V0's value is also the
        // last argument to y70.a.
        d71 renderer = new d71<>(renderingTask, adSource, adListener, appOpen, tracker, renderers, renderExecutor, scheduledExecutor, timer);
        mf0 rendererSet = i1.zzb();
        gp1 clockModule = this.c;
        x42 slotExecutor = ur.a;
        oo2.b(slotExecutor);
        // The same context lookup that u() performs, written inline for the slot loader.
        Context slotContext = r00.C(b2).a();
        oo2.b(slotContext);
        mz0 contextWrapper = new mz0(slotContext);
        bo2 slotConfig = go2.b(j1);
        e01 slotLoader = new e01(slotExecutor, contextWrapper, slotConfig);
        nt1 managerTask = T.zzb();
        or managerState = d.a.a.a.a_2.d0(b2);
        ApplicationInfo applicationInfo = w();
        String packageName = u().getPackageName();
        oo2.b(packageName);
        List<String> names = v3.c();
        PackageInfo packageInfo = W.zzb();
        bo2 versionSupplier = go2.b(X);
        d.i.b.d.b.j0.b.f1 managerClientInfo = v();
        String identifier = n.zzb();
        x42 signalExecutor = ur.a;
        oo2.b(signalExecutor);
        // signalsId and signalsData both come from a0's value. a0 is read twice, once for j() and
        // once as the object itself.
        String signalsId = a0.zzb().j();
        oo2.b(signalsId);
        String configValue = (String) r00.K(b2).zzb();
        f80 signalsData = a0.zzb();
        mq1 adRequest = k.zzb();
        mp1 adStateClock = ga0.b(this.a);
        bd1 adState = new bd1(signalsId, configValue, signalsData, adRequest, adStateClock);
        qd1 webViewState = (qd1) r00.L(b2).zzb();
        mp1 webViewClock = ga0.b(this.a);
        Context webViewContext = u();
        sq settingsSource = (sq) r00.F(b2).zzb();
        dc1 webViewUpdate = new dc1(webViewState, webViewClock, webViewContext, settingsSource);
        // Mirrors e0, which is built from the same parent M provider and the app module's clock.
        vb1 verifier = xb1.a((d.i.b.d.h.h0.g_2) r00.M(b2).zzb(), ga0.b(this.a));
        x42 settingsExecutor = (x42) r00.J(b2).zzb();
        Context settingsContext = u();
        // One-element list naming the ad format. The same list is built again at sources[0],
        // mirroring the jc1 entry j0.
        u12 formats = u12.o("app_open_ad");
        lf1 appSettings = new lf1(settingsExecutor, settingsContext, formats);
        x42 validatorExecutor = (x42) r00.J(b2).zzb();
        is0 requestState = (is0) r00.N(b2).zzb();
        qw0 validatorConfig = (qw0) r00.O(b2).zzb();
        oc1 validatorState = (oc1) r00.P(b2).zzb();
        mc1 validator = new mc1(validatorExecutor, requestState, validatorConfig, validatorState);
        Context adCallContext = U.zzb();
        x42 adCallExecutor = ur.a;
        oo2.b(adCallExecutor);
        ee1 adCall = new ee1(adCallContext, adCallExecutor);
        // 23 slots, filled at indices 0 through 22. With the six sources built above they make 29,
        // matching J0, and the order matches signalSetBuilder's: sources[0] corresponds to j0 and
        // sources[22] to I0.
        xg1[] sources = new xg1[23];
        sources[0] = jc1.a(u12.o("app_open_ad"));
        x42 extrasExecutor = ur.a;
        oo2.b(extrasExecutor);
        Bundle extras = da0.b(this.a);
        sources[1] = new tf1(extrasExecutor, extras);
        Context listenerContext = u();
        x42 listenerExecutor = ur.a;
        oo2.b(listenerExecutor);
        sources[2] = ce1.a(listenerContext, listenerExecutor);
        sources[3] = rf1.a(w(), W.zzb());
        sources[4] = rg1.a(d_4);
        x42 adIdExecutor = ur.a;
        oo2.b(adIdExecutor);
        mp1 adIdClock = ga0.b(this.a);
        or adIdState = d.a.a.a.a_2.d0(b2);
        sources[5] = new tc1(adIdExecutor, adIdClock, adIdState);
        x42 requestIdExecutor = ur.a;
        oo2.b(requestIdExecutor);
        Context requestIdContext = u();
        sources[6] = new ed1(requestIdExecutor, requestIdContext);
        w42<String> loaderConfig = r0.zzb();
        x42 loaderConfigExecutor = ur.a;
        oo2.b(loaderConfigExecutor);
        sources[7] = new ac1(loaderConfig, loaderConfigExecutor);
        x42 eventExecutor = ur.a;
        oo2.b(eventExecutor);
        Context eventContext = u();
        or eventState = d.a.a.a.a_2.d0(b2);
        sources[8] = new mg1(eventExecutor, eventContext, eventState);
        // Parent-provided source matching the r00.L entry of J0. It is cast because the parent's
        // provider type is not xg1.
        sources[9] = (xg1) r00.L(b2).zzb();
        x42 signalsRequestExecutor = ur.a;
        oo2.b(signalsRequestExecutor);
        Context signalsRequestContext = u();
        sources[10] = new ih1(signalsRequestExecutor, signalsRequestContext);
        // Parent-provided source matching the r00.T entry of J0.
        sources[11] = (xg1) r00.T(b2).zzb();
        x42 signalsBuilderExecutor = ur.a;
        oo2.b(signalsBuilderExecutor);
        sources[12] = new ve1(signalsBuilderExecutor);
        op adTaskSource = (op) r00.Q(b2).zzb();
        x42 adTaskExecutor = ur.a;
        oo2.b(adTaskExecutor);
        Context adTaskContext = u();
        sources[13] = new hg1(adTaskSource, adTaskExecutor, adTaskContext);
        x42 adSignalsExecutor = ur.a;
        oo2.b(adSignalsExecutor);
        sources[14] = new je1(adSignalsExecutor);
        x42 contentUrlExecutor = ur.a;
        oo2.b(contentUrlExecutor);
        to1 contentUrlSettings = (to1) r00.E(b2).zzb();
        sources[15] = new ze1(contentUrlExecutor, contentUrlSettings);
        x42 contentExecutor = ur.a;
        oo2.b(contentExecutor);
        sources[16] = zc1.a(contentExecutor, (sq) r00.F(b2).zzb());
        x42 loaderFactoryExecutor = ur.a;
        oo2.b(loaderFactoryExecutor);
        ScheduledExecutorService loaderScheduledExecutor = (ScheduledExecutorService) r00.I(b2).zzb();
        q91 timeSource = (q91) r00.R(b2).zzb();
        Context loaderFactoryContext = U.zzb();
        mp1 loaderFactoryClock = ga0.b(this.a);
        l91 adTime = A0.zzb();
        // The format string is passed literally here and again at sources[21].
        sources[17] = new dg1(loaderFactoryExecutor, loaderScheduledExecutor, "app_open_ad", timeSource, loaderFactoryContext, loaderFactoryClock, adTime);
        x42 setFactoryExecutor = ur.a;
        oo2.b(setFactoryExecutor);
        sources[18] = vg1.a(setFactoryExecutor, u());
        sources[19] = od1.a(this.e);
        sources[20] = yf1.a(n.zzb(), F0.zzb());
        x42 adViewExecutor = ur.a;
        oo2.b(adViewExecutor);
        os0 adViewSource = (os0) r00.S(b2).zzb();
        mp1 adViewClock = ga0.b(this.a);
        sources[21] = new sd1(adViewExecutor, adViewSource, adViewClock, "app_open_ad");
        sources[22] = te1.a((x42) r00.J(b2).zzb(), (gx0) r00.G(b2).zzb());
        // The six leading sources are followed by the 23-element array, which yields one
        // 29-element list.
        u12 signalSourceList = u12.p(adState, webViewUpdate, verifier, appSettings, validator, adCall, sources);
        ah1 signalAggregator = new ah1<>(signalExecutor, signalSourceList);
        // Built with the same argument order as w90 in L0. signalAggregator takes the place of K0.
        v90 adManager = new v90(managerTask, managerState, applicationInfo, packageName, names, packageInfo, versionSupplier, managerClientInfo, identifier, signalAggregator);
        x42 resultExecutor = ur.a;
        oo2.b(resultExecutor);
        // The network source m1 is keyed as "Network" and later paired with its own executor and
        // the listener set inside rz0.
        s12 networkEntry = s12.a("Network", m1);
        x42 networkExecutor = ur.a;
        oo2.b(networkExecutor);
        // The 8 equals the number of builder calls that follow: six single listeners added with f
        // and two sets added with g. Each set may hold several listeners.
        t12 listenerBuilder = u12.w(8);
        listenerBuilder.f(z70.a(a0.zzb()));
        listenerBuilder.f(n1.zzb());
        listenerBuilder.f(p1.zzb());
        listenerBuilder.f(q1.zzb());
        jv0 policy = this.x.zzb();
        x42 policyExecutor = ur.a;
        oo2.b(policyExecutor);
        // Built from the policy provider x and the shared executor, the same inputs the
        // constructor gives the executorModule set providers.
        Set<nh0<jd0>> policyListeners = av0.e(policy, policyExecutor);
        oo2.b(policyListeners);
        listenerBuilder.g(policyListeners);
        listenerBuilder.g(h.k());
        ww0 webViewConfig = B.zzb();
        x42 webViewExecutor = ur.a;
        oo2.b(webViewExecutor);
        // The same construction as the static y(), applied to the B provider.
        listenerBuilder.f(new nh0<>(webViewConfig, webViewExecutor));
        listenerBuilder.f(this.s1.zzb());
        u12 listeners = listenerBuilder.h();
        id0 listenerSet = new id0(listeners);
        return y70.a(loaderSource, resultClock, resultTask, settings, renderer, rendererSet, clockModule, slotLoader, adManager, resultExecutor, new rz0(networkEntry, networkExecutor, listenerSet), V0.zzb());
    }

    /**
     * Each call creates a new mz around this component and the three given modules. The last
     * argument is null.
     */
    @Override
    public final c40 b(i70 firstModule, pi0 secondModule, d40 thirdModule) {
        return new mz(this, firstModule, secondModule, thirdModule, null);
    }

    /**
     * The static accessors from here through t each return one field unchanged.
     */
    public static to2 A(nz component) {
        return component.U;
    }

    public static to2 B(nz component) {
        return component.i;
    }

    public static to2 C(nz component) {
        return component.u1;
    }

    public static to2 D(nz component) {
        return component.t1;
    }

    public static to2 E(nz component) {
        return component.Y0;
    }

    public static to2 F(nz component) {
        return component.a1;
    }

    public static to2 G(nz component) {
        return component.n;
    }

    public static to2 H(nz component) {
        return component.C1;
    }

    public static to2 I(nz component) {
        return component.B1;
    }

    public static to2 J(nz component) {
        return component.A1;
    }

    public static to2 K(nz component) {
        return component.z1;
    }

    public static to2 L(nz component) {
        return component.y1;
    }

    public static to2 M(nz component) {
        return component.A;
    }

    public static to2 N(nz component) {
        return component.x1;
    }

    public static to2 O(nz component) {
        return component.w1;
    }

    public static to2 P(nz component) {
        return component.v1;
    }

    public static to2 Q(nz component) {
        return component.G1;
    }

    public static to2 R(nz component) {
        return component.F1;
    }

    public static to2 c(nz component) {
        return component.E1;
    }

    public static to2 d(nz component) {
        return component.D1;
    }

    public static to2 e(nz component) {
        return component.H1;
    }

    public static to2 g(nz component) {
        return component.O1;
    }

    public static to2 h(nz component) {
        return component.N1;
    }

    public static to2 i(nz component) {
        return component.M1;
    }

    public static to2 j(nz component) {
        return component.L1;
    }

    public static to2 k(nz component) {
        return component.K1;
    }

    public static to2 l(nz component) {
        return component.J1;
    }

    public static to2 m(nz component) {
        return component.I1;
    }

    public static to2 n(nz component) {
        return component.T1;
    }

    public static to2 o(nz component) {
        return component.U1;
    }

    public static to2 p(nz component) {
        return component.V1;
    }

    public static to2 q(nz component) {
        return component.Z1;
    }

    public static to2 r(nz component) {
        return component.a2;
    }

    public static to2 s(nz component) {
        return component.Y1;
    }

    public static to2 t(nz component) {
        return component.S1;
    }

    /**
     * The V0 timer is shared with the renderer and the final argument built in a().
     */
    public static to2 x(nz component) {
        return component.V0;
    }

    /**
     * Builds a new nh0 on each call from B's value and the shared executor ur.a.
     */
    public static nh0 y(nz component) {
        ww0 webViewConfig = component.B.zzb();
        x42 executor = ur.a;
        oo2.b(executor);
        return new nh0<>(webViewConfig, executor);
    }

    public static uf0 z(nz component) {
        return component.h;
    }

    /**
     * Context from the parent component's C provider. a() calls this several times and also
     * repeats it inline once.
     */
    private final Context u() {
        Context context = r00.C(b2).a();
        oo2.b(context);
        return context;
    }

    /**
     * Reads from the context held by U, which is built from appModule and i, not from the context
     * that u() returns.
     */
    private final ApplicationInfo w() {
        ApplicationInfo applicationInfo = U.zzb().getApplicationInfo();
        oo2.b(applicationInfo);
        return applicationInfo;
    }

    /**
     * Client info read through the parent F provider. Y is built from the same parent provider.
     */
    private final d.i.b.d.b.j0.b.f1 v() {
        return ((sq) r00.F(b2).zzb()).l();
    }
}
