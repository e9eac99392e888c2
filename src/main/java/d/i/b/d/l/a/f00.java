/*
 * Wires one component's object graph. The constructor creates every to2 provider in dependency
 * order from three sources: its arguments, the shared g00 factory W0, and the r00 providers
 * reached through W0.q2. The public methods hand out instances by calling zzb on those providers.
 * ro2 builders group single-element providers into set providers, and each set then feeds one
 * aggregate such as O, W, b0, m0 or t0. h() assembles a fresh li0 from these providers plus values
 * read directly from c and d_4. Every field is final, so the wiring can only change in the
 * constructor.
 */
package d.i.b.d.l.a;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class f00 extends mi0 {

    /**
     * The constructor reaches most outside providers through static g00 accessors taking this
     * factory and through its q2 field, so it must be assigned before any provider is built.
     */
    public final g00 W0;
    /**
     * Field initialisers run before the constructor body, so i, g0 and o0 can already use this
     * instance.
     */
    public final q80 a = new q80();
    /**
     * Used only to build s.
     */
    public final cs0 b = new cs0();
    public final i70 c;
    public final pi0 d_4;
    /**
     * Used only by R0.
     */
    public final o80 e;
    /**
     * Used only by Q0.
     */
    public final ka0 f;
    /**
     * Wraps the app component; most providers below take g as an input.
     */
    public final to2<uo1> g;
    public final to2 h;
    public final to2<nh0<jb0>> i;
    public final to2<ze> j;
    public final to2<JSONObject> k;
    public final to2<n13> l;
    public final to2<v20> m;
    public final to2<u20> n;
    public final to2<z20> o;
    public final to2<Set<nh0<jb0>>> p;
    public final to2<iw> q;
    public final to2<as0> r;
    public final to2<nh0<jb0>> s;
    public final to2<Set<nh0<jb0>>> t;
    public final to2<nb0> u;
    public final to2<qe0> v;
    public final to2<nh0<pa0>> w;
    public final to2<gp1> x;
    public final to2<xo1> y;
    public final to2<wp1> z;
    public final to2<View> A;
    public final to2<o20> B;
    public final to2<nh0<pa0>> C;
    public final to2<yt0> D;
    public final to2<a11> E;
    public final to2<nh0<ib0>> F;
    public final to2<nh0<ib0>> G;
    public final to2<nh0<ad0>> H;
    public final to2<Set<nh0<ad0>>> I;
    public final to2<yc0> J;
    public final to2<nh0<ib0>> K;
    public final to2<nh0<ib0>> L;
    public final to2<Set<nh0<ib0>>> M;
    public final to2<Set<nh0<ib0>>> N;
    public final to2<gb0> O;
    public final to2<o90> P;
    public final to2<Set<nh0<pa0>>> Q;
    public final to2<vo> R;
    public final to2<View> S;
    public final to2<wj0> T;
    public final to2<nh0<pa0>> U;
    public final to2<Set<nh0<pa0>>> V;
    public final to2<wb0> W;
    public final to2<nh0<z83>> X;
    public final to2<nh0<z83>> Y;
    public final to2<nh0<z83>> Z;
    public final to2<Set<nh0<z83>>> a0;
    public final to2<na0> b0;
    public final to2<uh0> c0;
    public final to2<nh0<uh0>> d0;
    public final to2<Set<nh0<uh0>>> e0;
    public final to2<sh0> f0;
    public final to2<nh0<dc0>> g0;
    public final to2<nh0<dc0>> h0;
    public final to2<sj0> i0;
    public final to2<nh0<dc0>> j0;
    public final to2<nh0<dc0>> k0;
    public final to2<Set<nh0<dc0>>> l0;
    public final to2<bc0> m0;
    public final to2<n70> n0;
    public final to2<nh0<d.i.b.d.b.j0.a.s>> o0;
    public final to2<nh0<d.i.b.d.b.j0.a.s>> p0;
    public final to2<Set<nh0<d.i.b.d.b.j0.a.s>>> q0;
    public final to2<nh0<d.i.b.d.b.j0.a.s>> r0;
    public final to2<Set<nh0<d.i.b.d.b.j0.a.s>>> s0;
    public final to2<uc0> t0;
    public final to2<Set<nh0<d.i.b.d.b.a0.a_2>>> u0;
    public final to2<ii0> v0;
    public final to2<nh0<cf0>> w0;
    public final to2<Set<nh0<cf0>>> x0;
    public final to2<Set<nh0<cf0>>> y0;
    public final to2<af0> z0;
    public final to2<nh0<eb0>> A0;
    public final to2<nh0<eb0>> B0;
    public final to2<Set<nh0<eb0>>> C0;
    public final to2<Set<nh0<eb0>>> D0;
    public final to2<ab0> E0;
    public final to2<nh0<ua0>> F0;
    public final to2<Set<nh0<ua0>>> G0;
    public final to2<bb0> H0;
    public final to2<uj0> I0;
    public final to2<Set<nh0<uj0>>> J0;
    public final to2<Set<nh0<uj0>>> K0;
    public final to2<lh0> L0;
    public final to2<gj0> M0;
    public final to2<Set<nh0<r13>>> N0;
    public final to2<Set<nh0<r13>>> O0;
    public final to2<ph0> P0;
    public final to2<lo> Q0;
    public final to2<d.i.b.d.b.j0.d_2> R0;
    public final to2<nh0<we0>> S0;
    public final to2<Set<nh0<we0>>> T0;
    public final to2<ue0> U0;
    public final to2<ur0> V0;

    @Override
    public final nb0 a() {

        return u.zzb();

    }

    @Override
    public final sh0 e() {

        return f0.zzb();

    }

    @Override
    public final na0 c() {

        return b0.zzb();

    }

    @Override
    public final gb0 d() {

        return O.zzb();

    }

    /**
     * f() and g() pass the same nine dependencies in the same order and differ only in the result
     * type, so keep the two argument lists in step when editing either.
     */
    @Override
    public final p81 f() {

        return new p81(
                b0.zzb(),
                O.zzb(),
                W.zzb(),
                m0.zzb(),
                (ef0) g00.s(W0).zzb(),
                t0.zzb(),
                v0.zzb(),
                z0.zzb(),
                H0.zzb());
    }

    @Override
    public final j81 g() {

        return new j81(
                b0.zzb(),
                O.zzb(),
                W.zzb(),
                m0.zzb(),
                (ef0) g00.s(W0).zzb(),
                t0.zzb(),
                v0.zzb(),
                z0.zzb(),
                H0.zzb());

    }

    /**
     * Resolves providers on every call instead of reusing a stored li0. It first builds the s60
     * base from c and the event, state and timing providers, then builds the handler group from
     * d_4. fj0.a finally joins the base with the context, the handlers, the d_4 renderer, n0 and
     * H0.
     */
    @Override
    public final li0 h() {

        // requestInfo and adInfo each pass through oo2.b before they are used.
        gp1 requestInfo = c.a();
        oo2.b(requestInfo);
        uo1 adInfo = c.b();
        oo2.b(adInfo);
        nb0 eventEmitter = this.u.zzb();
        bc0 stateEmitter = m0.zzb();
        fm1 tracker = g00.y(W0).n();
        // c.b() is read a second time here instead of reusing adInfo, so the ia0 reporter gets
        // whatever c.b() returns at this point.
        uo1 adInfoForReporter = c.b();
        oo2.b(adInfoForReporter);
        String label = c.d();
        l31 store = (l31) g00.w(W0).zzb();
        ia0 reporter = new ia0(adInfoForReporter, label, store);
        qe0 timing = v.zzb();
        // The listener set takes one g() entry, the hg0 set from g00.y(W0), and one f() entry,
        // g00.x(W0), before gc0.b wraps it.
        t12 listenerSetBuilder = u12.w(2);
        listenerSetBuilder.g(hg0.a(g00.y(W0)));
        listenerSetBuilder.f(g00.x(W0));
        fc0 listenerGroup = gc0.b(listenerSetBuilder.h());
        s60 baseComponent = new s60(requestInfo, adInfo, eventEmitter, stateEmitter, tracker, reporter, timing, listenerGroup);
        Context context = (Context) g00.z(W0).zzb();
        iw webConfig = d_4.b();
        t12 handlerSetBuilder = u12.w(2);
        // Calls P.zzb() on every h() call, so the handler set depends on P and, through it, on O
        // and N.
        Set<nh0<fh0>> handlers = d_4.f(P.zzb());
        oo2.b(handlers);
        handlerSetBuilder.g(handlers);
        // T feeds the handler set here and also U in the constructor.
        handlerSetBuilder.f(pi0.h(T.zzb()));
        u12 handlerSet = handlerSetBuilder.h();
        eh0 handlerGroup = new eh0(handlerSet);
        rj0 renderer = d_4.a();
        oo2.b(renderer);
        return fj0.a(baseComponent, context, webConfig, handlerGroup, renderer, n0.zzb(), (rx1) r00.x0(W0.q2).zzb(), H0.zzb());

    }

    @Override
    public final uc0 i() {
        return t0.zzb();
    }

    @Override
    public final gj0 j() {
        // M0 joins t0 with L0, so j() depends on both the overlay set and the set built from u.
        return M0.zzb();
    }

    @Override
    public final wb0 b() {
        throw null;
    }

    @Override
    public final ur0 k() {
        return V0.zzb();
    }

    // Builds the component's providers; each one only uses those created before it.
    public f00(
            g00 componentFactory,
            i70 appComponent,
            pi0 moduleComponent,
            ez options) {
        // W0 is set first because the provider expressions below read it and W0.q2; c and d_4 are
        // kept for h().
        W0 = componentFactory;
        this.c = appComponent;
        this.d_4 = moduleComponent;

        e = new o80();
        f = new ka0();
        g = new j70(appComponent);

        h = go2.a(new t90(g00.z(W0), g, r00.o0(W0.q2)));
        i = go2.a(new e90(a, h));
        // Chain j, k → l → m, n → o → p. o and k are reused later by M, q0 and N0, and o also by
        // V0.
        j = go2.a(new e30(r00.p0(W0.q2)));
        k = go2.a(new k30(g));
        l = go2.a(new d30(g, r00.V(W0.q2), k, oj0.a()));
        m = go2.a(new w20(g00.A(W0), l));
        n = go2.a(new b30(l, j, (to2) gs1.a()));
        o = go2.a(new a30(j, m, r00.i0(W0.q2), n, r00.M(W0.q2)));
        p = go2.a(new f30(o, (to2) is1.a(), k));
        q = new ej0(moduleComponent);
        r = new bs0(q);
        s = new ds0(b, r);
        // Each ro2.a(x, y) gets the number of a() calls, which add single-element providers, and
        // then the number of b() calls, which add set providers. Here (2, 3) matches the two a()
        // calls (i, s) and the three b() calls (C, B, p). Change both counts when adding or
        // removing an entry.
        qo2 interceptorBuilder = ro2.a(2, 3);
        interceptorBuilder.b(g00.C(W0));
        interceptorBuilder.b(g00.B(W0));
        interceptorBuilder.a(i);
        interceptorBuilder.b(p);
        interceptorBuilder.a(s);
        t = interceptorBuilder.c();
        // u is the nb0 returned by a() and used by I0 and h().
        u = go2.a(new ob0(t));
        // v is shared by w, G, H, Y, p0 and A0, each paired with r00.i0, and h() reads it
        // directly.
        v = go2.a(se0.a());
        w = go2.a(new t80(v, r00.i0(W0.q2)));
        x = new m70(appComponent);
        y = new l70(appComponent);
        z = go2.a(new xp1(r00.q0(W0.q2), r00.H(W0.q2), g, y));
        A = new dj0(moduleComponent);
        // B feeds C, L, Z, h0 and B0, each paired with is1.a().
        B = go2.a(
                new p20(
                        g00.A(W0),
                        (to2) is1.a(),
                        r00.I(W0.q2),
                        x,
                        g,
                        g00.D(W0),
                        z,
                        A,
                        r00.b0(W0.q2),
                        g00.E(W0),
                        r00.r0(W0.q2)));
        C = new j80(B, (to2) is1.a());
        // D and E are always used as a pair: F, X, w0 and F0 each take D, is1.a() and E.
        D = go2.a(
                new zt0(
                        g00.A(W0),
                        r00.e0(W0.q2),
                        r00.g0(W0.q2),
                        x,
                        g,
                        r00.q0(W0.q2)));
        E = go2.a(
                new b11(
                        g00.A(W0),
                        r00.e0(W0.q2),
                        x,
                        g,
                        r00.q0(W0.q2),
                        r00.X(W0.q2),
                        g00.F(W0)));
        F = go2.a(new d90(D, (to2) is1.a(), E));
        G = go2.a(new w80(v, r00.i0(W0.q2)));
        H = go2.a(new a90(v, r00.i0(W0.q2)));
        qo2 timerBuilder = ro2.a(1, 1);
        timerBuilder.b(g00.G(W0));
        timerBuilder.a(H);
        I = timerBuilder.c();
        J = go2.a(new zc0(I, g));
        K = new p70(J, (to2) is1.a());
        L = new l80(B, (to2) is1.a());
        M = go2.a(new c30(o, (to2) is1.a(), k));
        // (6, 3) counts K, J, F, G, K and L against I, H and M. The resulting N becomes O, which
        // d() returns and P needs, so P must come after this.
        qo2 interceptorGroupBuilder = ro2.a(6, 3);
        interceptorGroupBuilder.a(g00.K(W0));
        interceptorGroupBuilder.a(g00.J(W0));
        interceptorGroupBuilder.b(g00.I(W0));
        interceptorGroupBuilder.b(g00.H(W0));
        interceptorGroupBuilder.a(F);
        interceptorGroupBuilder.a(G);
        interceptorGroupBuilder.a(K);
        interceptorGroupBuilder.a(L);
        interceptorGroupBuilder.b(M);
        N = interceptorGroupBuilder.c();
        O = go2.a(new hb0(N));
        // P feeds Q, x0, C0 and h().
        P = go2.a(new p90(O, g, r00.I(W0.q2), (to2) is1.a()));
        Q = new xi0(moduleComponent, P);
        R = new yi0(moduleComponent, g00.A(W0), g00.L(W0));
        S = new ri0(moduleComponent);
        T = go2.a(new xj0(R, g00.A(W0), r00.Q(W0.q2), S, mj0.a()));
        U = new zi0(moduleComponent, T, (to2) is1.a());
        // (5, 3): V becomes W, which n0, V0, f() and g() use.
        qo2 requestHandlerBuilder = ro2.a(5, 3);
        requestHandlerBuilder.a(g00.P(W0));
        requestHandlerBuilder.b(g00.O(W0));
        requestHandlerBuilder.b(g00.N(W0));
        requestHandlerBuilder.a(g00.M(W0));
        requestHandlerBuilder.a(w);
        requestHandlerBuilder.a(C);
        requestHandlerBuilder.b(Q);
        requestHandlerBuilder.a(U);
        V = requestHandlerBuilder.c();
        W = go2.a(new xb0(V));
        X = go2.a(new c90(D, (to2) is1.a(), E));
        Y = go2.a(new s80(v, r00.i0(W0.q2)));
        Z = new i80(B, (to2) is1.a());
        // (5, 2): a0 becomes b0, which c(), f(), g() and V0 use.
        qo2 renderBuilder = ro2.a(5, 2);
        renderBuilder.a(g00.d(W0));
        renderBuilder.a(g00.S(W0));
        renderBuilder.b(g00.R(W0));
        renderBuilder.b(g00.Q(W0));
        renderBuilder.a(X);
        renderBuilder.a(Y);
        renderBuilder.a(Z);
        a0 = renderBuilder.c();
        b0 = go2.a(new oa0(a0));
        c0 = go2.a(new vh0(g, r00.H(W0.q2)));
        d0 = new h80(c0, (to2) is1.a());
        // e0 becomes f0, which e() returns.
        qo2 htmlBuilder = ro2.a(1, 1);
        htmlBuilder.b(g00.e(W0));
        htmlBuilder.a(d0);
        e0 = htmlBuilder.c();
        f0 = go2.a(new th0(e0));
        g0 = go2.a(new f90(a, h));
        h0 = new m80(B, (to2) is1.a());
        // i0 is shared by j0 and r0.
        i0 = go2.a(new tj0(g00.A(W0), q, g, r00.V(W0.q2), mj0.a()));
        j0 = new ui0(moduleComponent, i0);
        k0 = new ti0(moduleComponent, g00.z(W0), r00.V(W0.q2), g, g00.L(W0));
        // (9, 3): l0 becomes m0, which f(), g() and h() use.
        qo2 bannerBuilder = ro2.a(9, 3);
        bannerBuilder.a(r00.s0(W0.q2));
        bannerBuilder.a(g00.l(W0));
        bannerBuilder.a(g00.k(W0));
        bannerBuilder.a(g00.j(W0));
        bannerBuilder.b(g00.i(W0));
        bannerBuilder.b(g00.h(W0));
        bannerBuilder.b(g00.g(W0));
        bannerBuilder.a(g00.f(W0));
        bannerBuilder.a(g0);
        bannerBuilder.a(h0);
        bannerBuilder.a(j0);
        bannerBuilder.a(k0);
        l0 = bannerBuilder.c();
        m0 = go2.a(new cc0(l0));
        // n0 needs W, so it must follow the request-handler group; o0 and h() consume it.
        n0 = go2.a(new o70(W));
        o0 = new z80(a, n0);
        p0 = go2.a(new y80(v, r00.i0(W0.q2)));
        q0 = go2.a(new h30(o, (to2) is1.a(), k));
        r0 = new vi0(moduleComponent, i0);
        // (3, 2): s0 becomes t0, which i(), M0, V0, f() and g() use.
        qo2 overlayBuilder = ro2.a(3, 2);
        overlayBuilder.b(g00.m(W0));
        overlayBuilder.a(o0);
        overlayBuilder.a(p0);
        overlayBuilder.b(q0);
        overlayBuilder.a(r0);
        s0 = overlayBuilder.c();
        t0 = go2.a(new wc0(s0));
        qo2 clientBuilder = ro2.a(0, 1);
        clientBuilder.b(g00.n(W0));
        u0 = clientBuilder.c();
        v0 = go2.a(new ji0(u0));
        w0 = go2.a(new b90(D, (to2) is1.a(), E));
        x0 = new si0(moduleComponent, P);
        qo2 callbackBuilder = ro2.a(1, 1);
        callbackBuilder.a(w0);
        callbackBuilder.b(x0);
        y0 = callbackBuilder.c();
        z0 = go2.a(new bf0(y0));
        A0 = go2.a(new v80(v, r00.i0(W0.q2)));
        B0 = new k80(B, (to2) is1.a());
        C0 = new qi0(moduleComponent, P);
        // (2, 2): D0 becomes E0, which H0 then joins with the touch set G0.
        qo2 clickBuilder = ro2.a(2, 2);
        clickBuilder.b(g00.o(W0));
        clickBuilder.a(A0);
        clickBuilder.a(B0);
        clickBuilder.b(C0);
        D0 = clickBuilder.c();
        E0 = new cb0(D0);
        F0 = go2.a(new u80(D, (to2) is1.a(), E));
        qo2 touchBuilder = ro2.a(1, 0);
        touchBuilder.a(F0);
        G0 = touchBuilder.c();
        H0 = go2.a(new db0(E0, G0, (to2) is1.a()));
        // I0 needs u; it passes through J0 and K0 into L0, and M0 then joins t0 with L0.
        I0 = go2.a(new vj0(u));
        J0 = new aj0(I0);
        qo2 urlBuilder = ro2.a(0, 1);
        urlBuilder.b(J0);
        K0 = urlBuilder.c();
        L0 = go2.a(new mh0(K0));
        M0 = go2.a(new hj0(t0, L0));
        N0 = go2.a(new g30(o, (to2) is1.a(), k));
        // (0, 2): the g00.p set plus N0 become O0, which P0 consumes.
        qo2 sizeBuilder = ro2.a(0, 2);
        sizeBuilder.b(g00.p(W0));
        sizeBuilder.b(N0);
        O0 = sizeBuilder.c();
        P0 = go2.a(new qh0(g00.z(W0), O0, g));

        // Q0 must precede R0, which takes e and Q0.
        Q0 = go2.a(new la0(f, g00.z(W0), r00.V(W0.q2), g, r00.t0(W0.q2)));

        R0 = go2.a(new p80(e, g00.z(W0), Q0));

        S0 = new bj0(moduleComponent, r00.i0(W0.q2));
        // (1, 1): T0 becomes U0, an input of V0.
        qo2 viewportBuilder = ro2.a(1, 1);
        viewportBuilder.b(g00.q(W0));
        viewportBuilder.a(S0);
        T0 = viewportBuilder.c();
        U0 = go2.a(new ve0(T0));
        // Built last because it consumes b0, W, t0, P0, o, R0, Q0 and U0 from above.
        V0 = go2.a(
                new wr0(
                        b0,
                        W,
                        g00.r(W0),
                        t0,
                        g00.s(W0),
                        r00.i0(W0.q2),
                        P0,
                        o,
                        R0,
                        Q0,
                        r00.b0(W0.q2),
                        U0,
                        r00.q0(W0.q2),
                        r00.H(W0.q2),
                        r00.g0(W0.q2),
                        r00.X(W0.q2)));

    }
}
