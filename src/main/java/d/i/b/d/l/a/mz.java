/*
 * Builds a dependency graph. The constructor wires dozens of providers from three sources: the
 * parent nz, the parent's shared r00 graph (reached through T0.b2), and three modules. The
 * overridden getters d, i and j return instances taken from providers stored in fields. Many
 * providers are wrapped by go2.a, and several are merged by qo2 builders into set providers that
 * feed aggregate objects such as L, T, k0 and N0. h() uses no stored provider; instead it
 * assembles a new k40 from module values and parent-graph instances on every call.
 */
package d.i.b.d.l.a;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class mz extends c40 {
    /**
     * Parent component. Its static accessors (nz.A, nz.B, nz.z and so on) and its b2 graph supply
     * the providers this component shares rather than builds.
     */
    public final nz T0;
    /**
     * Created here rather than injected. The constructor passes it to e90, f90 and z80, which pair
     * it with h or l0.
     */
    public final q80 a = new q80();
    /**
     * Module read directly by h() for the request and response values and the label. It is also
     * wrapped by j70, m70 and l70 to form providers g, u and v.
     */
    public final i70 b;
    /**
     * View module. h() reads helper and resolver from it, and it backs x, N, O, P, R, f0, h0, i0,
     * o0, u0, z0 and K0.
     */
    public final pi0 c;
    /**
     * Only used to supply the int that h() passes to m40.a.
     */
    public final d40 d_4;
    public final o80 e;
    public final ka0 f;
    /**
     * Built straight from module b without go2.a, and the input shared most widely among the
     * constructor's providers.
     */
    public final to2<uo1> g;
    /**
     * Raw-typed provider from t90. Both i and d0 pair it with the local q80.
     */
    public final to2 h;
    public final to2<nh0<jb0>> i;
    public final to2<ze> j;
    public final to2<JSONObject> k;
    public final to2<n13> l;
    public final to2<v20> m;
    public final to2<u20> n;
    public final to2<z20> o;
    /**
     * Set-typed provider from f30, so it joins the first merged set through b(), not a().
     */
    public final to2<Set<nh0<jb0>>> p;
    /**
     * Merged set of four contributions. It feeds ob0, which gives r, the click emitter read by
     * h().
     */
    public final to2<Set<nh0<jb0>>> q;
    public final to2<nb0> r;
    public final to2<qe0> s;
    public final to2<nh0<pa0>> t;
    public final to2<gp1> u;
    public final to2<xo1> v;
    public final to2<wp1> w;
    public final to2<View> x;
    public final to2<o20> y;
    public final to2<nh0<pa0>> z;
    public final to2<yt0> A;
    public final to2<a11> B;
    public final to2<nh0<ib0>> C;
    public final to2<nh0<ib0>> D;
    public final to2<nh0<ad0>> E;
    public final to2<Set<nh0<ad0>>> F;
    public final to2<yc0> G;
    public final to2<nh0<ib0>> H;
    public final to2<nh0<ib0>> I;
    public final to2<Set<nh0<ib0>>> J;
    public final to2<Set<nh0<ib0>>> K;
    /**
     * Backs d(). Built by hb0 over the nine-part merged set K, and also feeds p90 for M.
     */
    public final to2<gb0> L;
    public final to2<o90> M;
    public final to2<Set<nh0<pa0>>> N;
    public final to2<vo> O;
    public final to2<View> P;
    public final to2<wj0> Q;
    public final to2<nh0<pa0>> R;
    public final to2<Set<nh0<pa0>>> S;
    public final to2<wb0> T;
    public final to2<nh0<z83>> U;
    public final to2<nh0<z83>> V;
    public final to2<nh0<z83>> W;
    public final to2<Set<nh0<z83>>> X;
    /**
     * Provider oa0 over merged set X. It is one of the sixteen inputs of N0.
     */
    public final to2<na0> Y;
    public final to2<uh0> Z;
    public final to2<nh0<uh0>> a0;
    public final to2<Set<nh0<uh0>>> b0;
    public final to2<sh0> c0;
    public final to2<nh0<dc0>> d0;
    public final to2<nh0<dc0>> e0;
    public final to2<iw> f0;
    public final to2<sj0> g0;
    public final to2<nh0<dc0>> h0;
    public final to2<nh0<dc0>> i0;
    public final to2<Set<nh0<dc0>>> j0;
    /**
     * Event-emitter provider read by h(). It is built by cc0 over the twelve-part merged set j0.
     */
    public final to2<bc0> k0;
    public final to2<n70> l0;
    public final to2<nh0<d.i.b.d.b.j0.a.s>> m0;
    public final to2<nh0<d.i.b.d.b.j0.a.s>> n0;
    public final to2<nh0<d.i.b.d.b.j0.a.s>> o0;
    public final to2<Set<nh0<d.i.b.d.b.j0.a.s>>> p0;
    public final to2<uc0> q0;
    public final to2<Set<nh0<d.i.b.d.b.a0.a_2>>> r0;
    public final to2<ii0> s0;
    public final to2<nh0<cf0>> t0;
    public final to2<Set<nh0<cf0>>> u0;
    public final to2<Set<nh0<cf0>>> v0;
    public final to2<af0> w0;
    public final to2<nh0<eb0>> x0;
    public final to2<nh0<eb0>> y0;
    public final to2<Set<nh0<eb0>>> z0;
    public final to2<Set<nh0<eb0>>> A0;
    public final to2<ab0> B0;
    public final to2<nh0<ua0>> C0;
    public final to2<Set<nh0<ua0>>> D0;
    public final to2<bb0> E0;
    public final to2<Set<nh0<r13>>> F0;
    public final to2<Set<nh0<r13>>> G0;
    public final to2<ph0> H0;
    public final to2<lo> I0;
    public final to2<d.i.b.d.b.j0.d_2> J0;
    public final to2<nh0<we0>> K0;
    public final to2<Set<nh0<we0>>> L0;
    public final to2<ue0> M0;
    /**
     * Backs i(). Its wr0 factory takes sixteen providers, so it can be built only after all of
     * them exist.
     */
    public final to2<ur0> N0;
    public final to2<uj0> O0;
    public final to2<Set<nh0<uj0>>> P0;
    public final to2<Set<nh0<uj0>>> Q0;
    public final to2<lh0> R0;
    /**
     * Backs j(). It combines q0 with R0, whose chain starts from r.
     */
    public final to2<gj0> S0;

    @Override
    public final gb0 d() {
        // Each getter pulls from its stored provider. Whether repeated calls share one instance
        // depends on go2.a, not on this class.
        return L.zzb();
    }

    @Override
    public final k40 h() {
        // Module b is queried again for each consumer instead of reusing one value. Each returned
        // module value goes through oo2.b before it is used.
        gp1 requestConfig = b.a();
        oo2.b(requestConfig);
        uo1 responseConfig = b.b();
        oo2.b(responseConfig);
        nb0 clickEmitter = r.zzb();
        bc0 eventEmitter = k0.zzb();
        // The tracker comes from the parent's nz.z accessor, which also feeds hg0.a below.
        fm1 tracker = nz.z(T0).n();
        uo1 responseConfigCopy = b.b();
        oo2.b(responseConfigCopy);
        String label = b.d();
        l31 store = (l31) nz.x(T0).zzb();
        // Pairs the second response value with the module's label and the parent's l31 store.
        ia0 infoHolder = new ia0(responseConfigCopy, label, store);
        qe0 stateHolder = this.s.zzb();
        // Sized for the two entries added next: one from hg0.a over the parent's nz.z value and
        // one from nz.y.
        t12 listBuilder = u12.w(2);
        listBuilder.g(hg0.a(nz.z(T0)));
        listBuilder.f(nz.y(T0));
        fc0 listenerGroup = gc0.b(listBuilder.h());
        // Gathers the eight values built above, in the order the s60 constructor takes them.
        s60 adSettings = new s60(requestConfig, responseConfig, clickEmitter, eventEmitter, tracker, infoHolder, stateHolder, listenerGroup);
        Context context = (Context) nz.A(T0).zzb();
        iw helper = c.b();
        int value = d_4.a();
        // mediaHelper and timing come from the shared r00 graph through T0.b2, the same sources
        // the constructor wires into A, B and N0.
        mu0 mediaHelper = (mu0) r00.g0(T0.b2).zzb();
        gp1 requestConfigCopy = b.a();
        oo2.b(requestConfigCopy);
        yt1 timing = (yt1) r00.X(T0.b2).zzb();
        s30 eventHelper = new s30(mediaHelper, requestConfigCopy, timing);
        rj0 resolver = c.a();
        oo2.b(resolver);
        // Every call yields a new k40, since ia0, s60 and s30 are constructed again each time.
        return m40.a(adSettings, context, helper, value, eventHelper, resolver);
    }

    @Override
    public final ur0 i() {
        return N0.zzb();
    }

    @Override
    public final gj0 j() {
        return S0.zzb();
    }

    // Wires the providers of this component from the parent's providers and the given modules.
    public mz(nz parent, i70 adModule, pi0 viewModule, d40 typeModule, ez marker) {
        super();
        T0 = parent;
        this.b = adModule;
        this.c = viewModule;
        this.d_4 = typeModule;
        // e and f are created here rather than injected. They feed p80 for J0 and la0 for I0 near
        // the end of the constructor.
        e = new o80();
        f = new ka0();
        // Each provider is built only after the providers it takes, so the statements must stay in
        // dependency order. g comes first because most later factories take it.
        g = new j70(adModule);
        to2 contextProvider = nz.A(T0);
        to2 sharedStateProvider = r00.o0(T0.b2);
        // t90 combines context, g and the shared state from b2. Then e90 and f90 each pair the
        // local q80 with it, for i and d0.
        this.h = go2.a(new t90(contextProvider, g, sharedStateProvider));
        i = go2.a(new e90(a, this.h));
        to2 settingsProvider = r00.p0(T0.b2);
        this.j = go2.a(new e30(settingsProvider));
        k = go2.a(new k30(g));
        to2 clockProvider = r00.V(T0.b2);
        j40 signalFactory = j40.a();
        // l takes k, so k must be assigned first. m, n and o then build on l and on each other in
        // turn.
        l = go2.a(new d30(g, clockProvider, k, signalFactory));
        to2 hostProvider = nz.B(T0);
        m = go2.a(new w20(hostProvider, l));
        gs1 defaultFactory = gs1.a();
        n = go2.a(new b30(l, this.j, (to2) defaultFactory));
        to2 executorProvider = r00.i0(T0.b2);
        to2 loggerProvider = r00.M(T0.b2);
        o = go2.a(new a30(this.j, m, executorProvider, n, loggerProvider));
        is1 directExecutor = is1.a();
        p = go2.a(new f30(o, (to2) directExecutor, k));
        // ro2.a(x, y) is sized by the calls that follow: x counts a() calls, which receive single
        // nh0 providers, and y counts b() calls, which receive providers that already yield a Set.
        // Here ro2.a(1, 3) matches a(i) plus three b() calls: nz.D, nz.C and p.
        qo2 firstSetBuilder = ro2.a(1, 3);
        firstSetBuilder.b(nz.D(T0));
        firstSetBuilder.b(nz.C(T0));
        firstSetBuilder.a(i);
        firstSetBuilder.b(p);
        q = firstSetBuilder.c();
        r = go2.a(new ob0(q));
        // The se0 provider s is shared by t, D, E, V, n0 and x0. Each of these pairs s with an
        // executor from r00.i0.
        s = go2.a(se0.a());
        to2 executorProvider2 = r00.i0(T0.b2);
        t = go2.a(new t80(s, executorProvider2));
        u = new m70(adModule);
        v = new l70(adModule);
        to2 backgroundProvider = r00.q0(T0.b2);
        to2 flagsProvider = r00.H(T0.b2);
        w = go2.a(new xp1(backgroundProvider, flagsProvider, g, v));
        x = new dj0(viewModule);
        to2 hostProvider2 = nz.B(T0);
        is1 directExecutor2 = is1.a();
        to2 clientProvider = r00.I(T0.b2);
        to2 adSizeProvider = nz.E(T0);
        to2 storageProvider = r00.b0(T0.b2);
        to2 layoutProvider = nz.F(T0);
        to2 trackerProvider = r00.r0(T0.b2);
        // p20 takes eleven inputs, including u, g, w and x from the modules. The resulting y feeds
        // z, I, W, e0 and y0, each with its own is1.a().
        y = go2.a(new p20(hostProvider2, (to2) directExecutor2, clientProvider, u, g, adSizeProvider, w, x, storageProvider, layoutProvider, trackerProvider));
        is1 directExecutor3 = is1.a();
        z = new j80(y, (to2) directExecutor3);
        to2 hostProvider3 = nz.B(T0);
        to2 handlerProvider = r00.e0(T0.b2);
        to2 mediaHelperProvider = r00.g0(T0.b2);
        to2 backgroundProvider2 = r00.q0(T0.b2);
        A = go2.a(new zt0(hostProvider3, handlerProvider, mediaHelperProvider, u, g, backgroundProvider2));
        to2 hostProvider4 = nz.B(T0);
        to2 handlerProvider2 = r00.e0(T0.b2);
        to2 backgroundProvider3 = r00.q0(T0.b2);
        to2 timingProvider = r00.X(T0.b2);
        to2 slotProvider = nz.G(T0);
        // A and B are always used together: d90, c90, b90 and u80 each take A, a direct executor
        // and B, to form C, U, t0 and C0.
        B = go2.a(new b11(hostProvider4, handlerProvider2, u, g, backgroundProvider3, timingProvider, slotProvider));
        is1 directExecutor4 = is1.a();
        C = go2.a(new d90(A, (to2) directExecutor4, B));
        to2 executorProvider3 = r00.i0(T0.b2);
        D = go2.a(new w80(s, executorProvider3));
        to2 executorProvider4 = r00.i0(T0.b2);
        E = go2.a(new a90(s, executorProvider4));
        qo2 secondSetBuilder = ro2.a(1, 1);
        secondSetBuilder.b(nz.H(T0));
        secondSetBuilder.a(E);
        F = secondSetBuilder.c();
        G = go2.a(new zc0(F, g));
        is1 directExecutor5 = is1.a();
        H = new p70(G, (to2) directExecutor5);
        is1 directExecutor6 = is1.a();
        I = new l80(y, (to2) directExecutor6);
        is1 directExecutor7 = is1.a();
        J = go2.a(new c30(o, (to2) directExecutor7, k));
        // ro2.a(6, 3) matches six a() calls (nz.L, nz.K, C, D, H, I) and three b() calls (nz.J,
        // nz.I, J).
        qo2 thirdSetBuilder = ro2.a(6, 3);
        thirdSetBuilder.a(nz.L(T0));
        thirdSetBuilder.a(nz.K(T0));
        thirdSetBuilder.b(nz.J(T0));
        thirdSetBuilder.b(nz.I(T0));
        thirdSetBuilder.a(C);
        thirdSetBuilder.a(D);
        thirdSetBuilder.a(H);
        thirdSetBuilder.a(I);
        thirdSetBuilder.b(J);
        K = thirdSetBuilder.c();
        L = go2.a(new hb0(K));
        to2 clientProvider2 = r00.I(T0.b2);
        is1 directExecutor8 = is1.a();
        // M is read by the view-module providers N, u0 and z0, which join three different merged
        // sets.
        M = go2.a(new p90(L, g, clientProvider2, (to2) directExecutor8));
        N = new xi0(viewModule, M);
        to2 hostProvider5 = nz.B(T0);
        to2 windowProvider = nz.M(T0);
        O = new yi0(viewModule, hostProvider5, windowProvider);
        P = new ri0(viewModule);
        to2 hostProvider6 = nz.B(T0);
        to2 queueProvider = r00.Q(T0.b2);
        h40 clockFactory = h40.a();
        // Q is built over O and P, and both of those come from the view module.
        Q = go2.a(new xj0(O, hostProvider6, queueProvider, P, clockFactory));
        is1 directExecutor9 = is1.a();
        R = new zi0(viewModule, Q, (to2) directExecutor9);
        // ro2.a(4, 3) covers four a() calls (nz.P, t, z, R) and three b() calls (nz.O, nz.N, N).
        // The merged S then feeds xb0 for T.
        qo2 fourthSetBuilder = ro2.a(4, 3);
        fourthSetBuilder.a(nz.P(T0));
        fourthSetBuilder.b(nz.O(T0));
        fourthSetBuilder.b(nz.N(T0));
        fourthSetBuilder.a(t);
        fourthSetBuilder.a(z);
        fourthSetBuilder.b(N);
        fourthSetBuilder.a(R);
        S = fourthSetBuilder.c();
        T = go2.a(new xb0(S));
        is1 directExecutor10 = is1.a();
        U = go2.a(new c90(A, (to2) directExecutor10, B));
        to2 executorProvider5 = r00.i0(T0.b2);
        V = go2.a(new s80(s, executorProvider5));
        is1 directExecutor11 = is1.a();
        W = new i80(y, (to2) directExecutor11);
        // ro2.a(5, 2) covers nz.d, nz.c, U, V and W through a(), and nz.R and nz.Q through b().
        qo2 fifthSetBuilder = ro2.a(5, 2);
        fifthSetBuilder.a(nz.d(T0));
        fifthSetBuilder.a(nz.c(T0));
        fifthSetBuilder.b(nz.R(T0));
        fifthSetBuilder.b(nz.Q(T0));
        fifthSetBuilder.a(U);
        fifthSetBuilder.a(V);
        fifthSetBuilder.a(W);
        X = fifthSetBuilder.c();
        Y = go2.a(new oa0(X));
        to2 flagsProvider2 = r00.H(T0.b2);
        Z = go2.a(new vh0(g, flagsProvider2));
        is1 directExecutor12 = is1.a();
        a0 = new h80(Z, (to2) directExecutor12);
        qo2 sixthSetBuilder = ro2.a(1, 1);
        sixthSetBuilder.b(nz.e(T0));
        sixthSetBuilder.a(a0);
        b0 = sixthSetBuilder.c();
        c0 = go2.a(new th0(b0));
        d0 = go2.a(new f90(a, this.h));
        is1 directExecutor13 = is1.a();
        e0 = new m80(y, (to2) directExecutor13);
        f0 = new ej0(viewModule);
        to2 hostProvider7 = nz.B(T0);
        to2 clockProvider2 = r00.V(T0.b2);
        h40 clockFactory2 = h40.a();
        g0 = go2.a(new tj0(hostProvider7, f0, g, clockProvider2, clockFactory2));
        h0 = new ui0(viewModule, g0);
        to2 contextProvider2 = nz.A(T0);
        to2 clockProvider3 = r00.V(T0.b2);
        to2 windowProvider2 = nz.M(T0);
        i0 = new ti0(viewModule, contextProvider2, clockProvider3, g, windowProvider2);
        // ro2.a(9, 3) covers nine single providers (one of them from r00.s0) and three parent sets
        // (nz.j, nz.i, nz.h).
        qo2 seventhSetBuilder = ro2.a(9, 3);
        seventhSetBuilder.a(r00.s0(T0.b2));
        seventhSetBuilder.a(nz.m(T0));
        seventhSetBuilder.a(nz.l(T0));
        seventhSetBuilder.a(nz.k(T0));
        seventhSetBuilder.b(nz.j(T0));
        seventhSetBuilder.b(nz.i(T0));
        seventhSetBuilder.b(nz.h(T0));
        seventhSetBuilder.a(nz.g(T0));
        seventhSetBuilder.a(d0);
        seventhSetBuilder.a(e0);
        seventhSetBuilder.a(h0);
        seventhSetBuilder.a(i0);
        j0 = seventhSetBuilder.c();
        k0 = go2.a(new cc0(j0));
        // l0 wraps T, and z80 pairs the local q80 with l0 to form m0.
        l0 = go2.a(new o70(T));
        m0 = new z80(a, l0);
        to2 executorProvider6 = r00.i0(T0.b2);
        n0 = go2.a(new y80(s, executorProvider6));
        o0 = new vi0(viewModule, g0);
        qo2 eighthSetBuilder = ro2.a(3, 1);
        eighthSetBuilder.b(nz.n(T0));
        eighthSetBuilder.a(m0);
        eighthSetBuilder.a(n0);
        eighthSetBuilder.a(o0);
        p0 = eighthSetBuilder.c();
        q0 = go2.a(new wc0(p0));
        // ro2.a(0, 1) means no single contributions, so r0 holds only the parent's nz.o set.
        qo2 ninthSetBuilder = ro2.a(0, 1);
        ninthSetBuilder.b(nz.o(T0));
        r0 = ninthSetBuilder.c();
        s0 = go2.a(new ji0(r0));
        is1 directExecutor14 = is1.a();
        t0 = go2.a(new b90(A, (to2) directExecutor14, B));
        u0 = new si0(viewModule, M);
        qo2 tenthSetBuilder = ro2.a(1, 1);
        tenthSetBuilder.a(t0);
        tenthSetBuilder.b(u0);
        v0 = tenthSetBuilder.c();
        w0 = go2.a(new bf0(v0));
        to2 executorProvider7 = r00.i0(T0.b2);
        x0 = go2.a(new v80(s, executorProvider7));
        is1 directExecutor15 = is1.a();
        y0 = new k80(y, (to2) directExecutor15);
        z0 = new qi0(viewModule, M);
        qo2 eleventhSetBuilder = ro2.a(2, 2);
        eleventhSetBuilder.b(nz.p(T0));
        eleventhSetBuilder.a(x0);
        eleventhSetBuilder.a(y0);
        eleventhSetBuilder.b(z0);
        A0 = eleventhSetBuilder.c();
        B0 = new cb0(A0);
        is1 directExecutor16 = is1.a();
        C0 = go2.a(new u80(A, (to2) directExecutor16, B));
        // The twelfth builder holds only C0. D0 is then combined with B0, which is not wrapped in
        // go2.a, to form E0.
        qo2 twelfthSetBuilder = ro2.a(1, 0);
        twelfthSetBuilder.a(C0);
        D0 = twelfthSetBuilder.c();
        is1 directExecutor17 = is1.a();
        E0 = go2.a(new db0(B0, D0, (to2) directExecutor17));
        is1 directExecutor18 = is1.a();
        F0 = go2.a(new g30(o, (to2) directExecutor18, k));
        // Two set contributions: the parent's nz.q and F0, which, like p and J, is built over o
        // and k.
        qo2 thirteenthSetBuilder = ro2.a(0, 2);
        thirteenthSetBuilder.b(nz.q(T0));
        thirteenthSetBuilder.b(F0);
        G0 = thirteenthSetBuilder.c();
        to2 contextProvider3 = nz.A(T0);
        H0 = go2.a(new qh0(contextProvider3, G0, g));
        to2 contextProvider4 = nz.A(T0);
        to2 clockProvider4 = r00.V(T0.b2);
        to2 cacheProvider = r00.t0(T0.b2);
        // I0 must precede J0, because p80 takes it. Both are also passed separately to N0.
        I0 = go2.a(new la0(f, contextProvider4, clockProvider4, g, cacheProvider));
        to2 contextProvider5 = nz.A(T0);
        J0 = go2.a(new p80(e, contextProvider5, I0));
        to2 executorProvider8 = r00.i0(T0.b2);
        K0 = new bj0(viewModule, executorProvider8);
        qo2 fourteenthSetBuilder = ro2.a(1, 1);
        fourteenthSetBuilder.b(nz.r(T0));
        fourteenthSetBuilder.a(K0);
        L0 = fourteenthSetBuilder.c();
        M0 = go2.a(new ve0(L0));
        to2 adapterProvider = nz.s(T0);
        to2 mediationProvider = nz.t(T0);
        to2 executorProvider9 = r00.i0(T0.b2);
        to2 storageProvider2 = r00.b0(T0.b2);
        to2 backgroundProvider4 = r00.q0(T0.b2);
        to2 flagsProvider3 = r00.H(T0.b2);
        to2 mediaHelperProvider2 = r00.g0(T0.b2);
        to2 timingProvider2 = r00.X(T0.b2);
        // N0 comes late because it needs Y, T, q0, H0, o, J0, I0 and M0, plus eight providers from
        // the parent graph.
        N0 = go2.a(new wr0(Y, T, adapterProvider, q0, mediationProvider, executorProvider9, H0, o, J0, I0, storageProvider2, M0, backgroundProvider4, flagsProvider3, mediaHelperProvider2, timingProvider2));
        O0 = go2.a(new vj0(r));
        P0 = new aj0(O0);
        qo2 fifteenthSetBuilder = ro2.a(0, 1);
        fifteenthSetBuilder.b(P0);
        Q0 = fifteenthSetBuilder.c();
        R0 = go2.a(new mh0(Q0));
        // S0 is built last. It depends on q0 and on R0, reached through the chain r, O0, P0, Q0,
        // R0.
        S0 = go2.a(new hj0(q0, R0));
    }

    @Override
    public final nb0 a() {
        throw null;
    }

    @Override
    public final wb0 b() {
        throw null;
    }

    @Override
    public final na0 c() {
        throw null;
    }

    @Override
    public final sh0 e() {
        throw null;
    }

    @Override
    public final p81 f() {
        throw null;
    }

    @Override
    public final j81 g() {
        throw null;
    }
}
