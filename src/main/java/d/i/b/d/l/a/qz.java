/*
 * Assembles, for an app open ad request, a graph of to2 providers and hands out objects built from
 * it. The constructor stores its module arguments. It then builds each provider from those
 * arguments, from the outer r00 component and from providers assigned above it, grouping some into
 * sets and maps. Method a() reads values from these providers and from r00 to build, inline, every
 * input of the loader returned by y70.a, including a 29-entry signal list tagged "app_open_ad".
 * The overrides b, f, zza and zzb and the static accessors at the end expose single pieces of one
 * instance, and every field is final, so the graph is fixed once construction ends.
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

public final class qz extends u30 {
    /**
     * Outer component; each r00 static accessor in this class is called with it to reach a
     * provider or value kept outside this component.
     */
    public final r00 c2;
    /**
     * Module arguments are kept as given. a feeds ga0.b and da0.b in a() and zza, d_4 and e are
     * used directly by a() for the rg1 and od1 signals, and h supplies f() and the listener set
     * added through h.k().
     */
    public final ba0 a;
    public final oq1 b;
    public final gp1 c;
    public final om1 d_4;
    public final ql1 e;
    public final z70 f;
    public final av0 g;
    public final uf0 h;
    /**
     * The providers from here down are assigned only in the constructor. a() reads them through
     * zzb(), and the static accessors return them as they are.
     */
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
     * I, K, S, j0 and r1 carry no type argument; they hold two one-entry ro2 sets, the qt1 over R,
     * the jc1 over f0 and the oz0 read by s1.
     */
    public final to2 I;
    public final to2<qu0> J;
    public final to2 K;
    public final to2<j11> L;
    public final to2<nh0<ot1>> M;
    public final to2<Set<nh0<ot1>>> N;
    public final to2<x11> O;
    public final to2<a21> P;
    public final to2<nh0<ot1>> Q;
    public final to2<Set<nh0<ot1>>> R;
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
     * Holds the 29 signal providers built in the constructor. a() builds the same 29 signals
     * directly into u12.p rather than reading this set.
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
    public final to2<u30> Z0;
    public final to2<u4> a1;
    public final to2<ed0> b1;
    public final to2<vr0> c1;
    public final to2<a41> d1;
    public final to2<Map<String, g31<a40>>> e1;
    public final to2<v60<a40>> f1;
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
    public final to2 r1;
    public final to2<nh0<jd0>> s1;
    public final to2<Set<nh0<jb0>>> t1;
    public final to2<Set<nh0<jb0>>> u1;
    public final to2<nh0<pa0>> v1;
    public final to2<Set<nh0<pa0>>> w1;
    public final to2<Set<nh0<pa0>>> x1;
    public final to2<nh0<z83>> y1;
    public final to2<nh0<z83>> z1;
    public final to2<Set<nh0<z83>>> A1;
    public final to2<Set<nh0<z83>>> B1;
    public final to2<nh0<ib0>> C1;
    public final to2<nh0<ib0>> D1;
    public final to2<Set<nh0<ib0>>> E1;
    public final to2<Set<nh0<ib0>>> F1;
    public final to2<Set<nh0<ad0>>> G1;
    public final to2<Set<nh0<uh0>>> H1;
    public final to2<nh0<dc0>> I1;
    public final to2<nh0<dc0>> J1;
    public final to2<nh0<dc0>> K1;
    public final to2<Set<nh0<dc0>>> L1;
    public final to2<Set<nh0<dc0>>> M1;
    public final to2<Set<nh0<dc0>>> N1;
    public final to2<nh0<dc0>> O1;
    public final to2<Set<nh0<oc0>>> P1;
    public final to2<Set<nh0<cs2>>> Q1;
    public final to2<Set<nh0<cs2>>> R1;
    public final to2<Set<nh0<cs2>>> S1;
    public final to2<ef0> T1;
    public final to2<Set<nh0<d.i.b.d.b.j0.a.s>>> U1;
    public final to2<Set<nh0<d.i.b.d.b.a0.a_2>>> V1;
    public final to2<Set<nh0<eb0>>> W1;
    public final to2<Set<nh0<cx1>>> X1;
    public final to2<Set<nh0<cx1>>> Y1;
    public final to2<jc0> Z1;
    public final to2<Set<nh0<r13>>> a2;
    public final to2<Set<nh0<we0>>> b2;

    /**
     * Returns the Context from the outer component's C accessor after passing it to oo2.b. a()
     * calls this for most Context arguments, while setCookie, formatInfoSignal's neighbour ee1 and
     * dg1 take U's Context instead.
     */
    private final Context u() {
        Context context = r00.C(c2).a();
        oo2.b(context);
        return context;
    }

    /**
     * Casts the outer F provider's value to sq and returns its l() result. a() calls this twice,
     * once for the z10 setting and once for the v90 request info.
     */
    private final d.i.b.d.b.j0.b.f1 v() {
        return ((sq) r00.F(c2).zzb()).l();
    }

    /**
     * Reads ApplicationInfo from U's Context, not from u(). The result goes both to v90 and to the
     * rf1 signal at index 3.
     */
    private final ApplicationInfo w() {
        ApplicationInfo applicationInfo = U.zzb().getApplicationInfo();
        oo2.b(applicationInfo);
        return applicationInfo;
    }

    // Builds the app open ad loader from the component's providers.
    @Override
    public final x70<a40> a() {
        // Every input of y70.a is built inline here, even where a matching aggregate provider
        // exists (L0 for v90, K0 for ah1, J0 for the signal list). Changing one path without the
        // other lets them drift apart.
        Context context = u();
        or sdkInfo = d.a.a.a.a_2.d0(c2);
        mp1 requestConfig = ga0.b(this.a);
        // Each value read from ur.a is passed to oo2.b before use, so this pair of steps repeats
        // for every executor below.
        x42 executor = ur.a;
        oo2.b(executor);
        cz0 appContextSource = new cz0(context, sdkInfo, requestConfig, executor);
        mp1 requestConfig1 = ga0.b(this.a);
        nt1 session = T.zzb();
        // The NPA entry is built on its own and joined with the builder's entries by u10.a further
        // down.
        s12 npaSetting = s12.a("setAppMeasurementNPA", f20.a(r00.D(c2)));
        // The 7 given to s12.b matches the seven named entries added next: setCookie,
        // setRenderInBrowser, contentUrlOptedOutSetting, contentVerticalOptedOutSetting,
        // setAppMeasurementConsentConfig, setInspectorGesture and setTestMode.
        r12 settingsBuilder = s12.b(7);
        Context context1 = U.zzb();
        settingsBuilder.a("setCookie", new g20(context1));
        to1 browserSetting = (to1) r00.E(c2).zzb();
        settingsBuilder.a("setRenderInBrowser", new d20(browserSetting));
        settingsBuilder.a("contentUrlOptedOutSetting", (v10) T0.zzb());
        d.i.b.d.b.j0.b.f1 sharedState = v();
        settingsBuilder.a("contentVerticalOptedOutSetting", new z10(sharedState));
        Context context2 = u();
        settingsBuilder.a("setAppMeasurementConsentConfig", new c20(context2));
        // b20 and i20 both wrap the gx0 from the outer G provider, and each reads it separately.
        settingsBuilder.a("setInspectorGesture", b20.a((gx0) r00.G(c2).zzb()));
        settingsBuilder.a("setTestMode", i20.a((gx0) r00.G(c2).zzb()));
        t10 settings = u10.a(npaSetting, settingsBuilder.b());
        nt1 session2 = T.zzb();
        x61 tracker = W0.zzb();
        ra0 listenerSet = S0.zzb();
        nu1 loadBuilder = Y0.zzb();
        qu1 loadConfig = (qu1) r00.H(c2).zzb();
        w60 rendererRegistry = this.f1.zzb();
        x42 executor1 = ur.a;
        oo2.b(executor1);
        ScheduledExecutorService service = (ScheduledExecutorService) r00.I(c2).zzb();
        l31 runner = V0.zzb();
        // d71 takes nine inputs: the T session, the W0 tracker, the S0 listener set that zzb()
        // also returns, the nu1 builder, the qu1 config, the f1 renderer registry, an executor, a
        // scheduled executor and the V0 runner, which is passed again as the last argument of
        // y70.a.
        d71 loadPipeline = new d71<>(session2, tracker, listenerSet, loadBuilder, loadConfig, rendererRegistry, executor1, service, runner);
        mf0 firstPartyListener = i1.zzb();
        gp1 serverConfig = this.c;
        x42 executor2 = ur.a;
        oo2.b(executor2);
        Context context3 = r00.C(c2).a();
        oo2.b(context3);
        mz0 contextWrapper = new mz0(context3);
        // e01 gets j1 wrapped by go2.b as a bo2 instead of a value taken with zzb(); X below is
        // handed to v90 the same way.
        bo2 lazyConfig = go2.b(j1);
        e01 configFetcher = new e01(executor2, contextWrapper, lazyConfig);
        nt1 session3 = T.zzb();
        or sdkInfo1 = d.a.a.a.a_2.d0(c2);
        ApplicationInfo applicationInfo = w();
        String packageName = u().getPackageName();
        oo2.b(packageName);
        List<String> list = v3.c();
        PackageInfo packageInfo = W.zzb();
        bo2 lazyValue = go2.b(X);
        d.i.b.d.b.j0.b.f1 sharedState1 = v();
        String requestString = n.zzb();
        x42 executor3 = ur.a;
        oo2.b(executor3);
        // a0 is read twice, once for its j() string and once as the f80 itself, and both go to bd1
        // along with the outer K string, k and another ga0 config.
        String tagString = a0.zzb().j();
        oo2.b(tagString);
        String keyString = (String) r00.K(c2).zzb();
        f80 tagConfig = a0.zzb();
        mq1 responseTiming = k.zzb();
        mp1 requestConfig2 = ga0.b(this.a);
        bd1 cacheKeySignal = new bd1(tagString, keyString, tagConfig, responseTiming, requestConfig2);
        qd1 signalStore = (qd1) r00.L(c2).zzb();
        mp1 requestConfig3 = ga0.b(this.a);
        Context context4 = u();
        sq sharedSource = (sq) r00.F(c2).zzb();
        dc1 contextSignal = new dc1(signalStore, requestConfig3, context4, sharedSource);
        vb1 formatSignal = xb1.a((d.i.b.d.h.h0.g_2) r00.M(c2).zzb(), ga0.b(this.a));
        x42 signalExecutor = (x42) r00.J(c2).zzb();
        Context context5 = u();
        // formats is a one-element list holding "app_open_ad", the same format string given to
        // index 0, dg1 and sd1.
        u12 formats = u12.o("app_open_ad");
        lf1 formatInfoSignal = new lf1(signalExecutor, context5, formats);
        x42 signalExecutor2 = (x42) r00.J(c2).zzb();
        is0 adUnitSource = (is0) r00.N(c2).zzb();
        qw0 settingsSource = (qw0) r00.O(c2).zzb();
        oc1 unitStore = (oc1) r00.P(c2).zzb();
        mc1 adUnitSignal = new mc1(signalExecutor2, adUnitSource, settingsSource, unitStore);
        Context context6 = U.zzb();
        x42 executor4 = ur.a;
        oo2.b(executor4);
        ee1 mediaSignal = new ee1(context6, executor4);
        // The array holds 23 signals. Together with the six built above, u12.p receives 6 + 23 =
        // 29 signals, in the same order as the 29 entries added to J0 in the constructor.
        xg1[] signals = new xg1[23];
        signals[0] = jc1.a(u12.o("app_open_ad"));
        x42 executor5 = ur.a;
        oo2.b(executor5);
        Bundle bundle = da0.b(this.a);
        signals[1] = new tf1(executor5, bundle);
        Context context7 = u();
        x42 executor6 = ur.a;
        oo2.b(executor6);
        signals[2] = ce1.a(context7, executor6);
        signals[3] = rf1.a(w(), W.zzb());
        signals[4] = rg1.a(d_4);
        x42 executor7 = ur.a;
        oo2.b(executor7);
        mp1 requestConfig4 = ga0.b(this.a);
        or sdkInfo2 = d.a.a.a.a_2.d0(c2);
        signals[5] = new tc1(executor7, requestConfig4, sdkInfo2);
        x42 executor8 = ur.a;
        oo2.b(executor8);
        Context context8 = u();
        signals[6] = new ed1(executor8, context8);
        w42<String> mediationValue = r0.zzb();
        x42 executor9 = ur.a;
        oo2.b(executor9);
        signals[7] = new ac1(mediationValue, executor9);
        x42 executor10 = ur.a;
        oo2.b(executor10);
        Context context9 = u();
        or sdkInfo3 = d.a.a.a.a_2.d0(c2);
        signals[8] = new mg1(executor10, context9, sdkInfo3);
        // Indices 9 and 11 take values straight from the outer component's L and T providers. L's
        // value is also the qd1 store passed to dc1 above, cast to a different type here.
        signals[9] = (xg1) r00.L(c2).zzb();
        x42 executor11 = ur.a;
        oo2.b(executor11);
        Context context10 = u();
        signals[10] = new ih1(executor11, context10);
        signals[11] = (xg1) r00.T(c2).zzb();
        x42 executor12 = ur.a;
        oo2.b(executor12);
        signals[12] = new ve1(executor12);
        op adOptions = (op) r00.Q(c2).zzb();
        x42 executor13 = ur.a;
        oo2.b(executor13);
        Context context11 = u();
        signals[13] = new hg1(adOptions, executor13, context11);
        x42 executor14 = ur.a;
        oo2.b(executor14);
        signals[14] = new je1(executor14);
        x42 executor15 = ur.a;
        oo2.b(executor15);
        to1 browserSetting1 = (to1) r00.E(c2).zzb();
        signals[15] = new ze1(executor15, browserSetting1);
        x42 executor16 = ur.a;
        oo2.b(executor16);
        signals[16] = zc1.a(executor16, (sq) r00.F(c2).zzb());
        x42 executor17 = ur.a;
        oo2.b(executor17);
        ScheduledExecutorService service1 = (ScheduledExecutorService) r00.I(c2).zzb();
        q91 loadTracker = (q91) r00.R(c2).zzb();
        Context context12 = U.zzb();
        mp1 requestConfig5 = ga0.b(this.a);
        l91 appOpenTracker = A0.zzb();
        // dg1 pairs the scheduled executor and the q91 tracker with U's Context, a fresh ga0
        // config and the A0 tracker, which is built in the constructor from the outer N provider.
        signals[17] = new dg1(executor17, service1, "app_open_ad", loadTracker, context12, requestConfig5, appOpenTracker);
        x42 executor18 = ur.a;
        oo2.b(executor18);
        signals[18] = vg1.a(executor18, u());
        signals[19] = od1.a(this.e);
        // yf1 combines the n string, also read for v90, with F0's string.
        signals[20] = yf1.a(n.zzb(), F0.zzb());
        x42 executor19 = ur.a;
        oo2.b(executor19);
        os0 consentSource = (os0) r00.S(c2).zzb();
        mp1 requestConfig6 = ga0.b(this.a);
        signals[21] = new sd1(executor19, consentSource, requestConfig6, "app_open_ad");
        signals[22] = te1.a((x42) r00.J(c2).zzb(), (gx0) r00.G(c2).zzb());
        u12 signalList = u12.p(cacheKeySignal, contextSignal, formatSignal, formatInfoSignal, adUnitSignal, mediaSignal, signals);
        // The collector runs on executor3, taken from ur.a earlier, while several of its signals
        // use the outer J executor.
        ah1 signalCollector = new ah1<>(executor3, signalList);
        // v90 takes its inputs in the same order as w90 gets them for L0: session, sdk info,
        // application info, package name, list, package info, lazy X, sf1 state, request string,
        // then the collector.
        v90 requestInfo = new v90(session3, sdkInfo1, applicationInfo, packageName, list, packageInfo, lazyValue, sharedState1, requestString, signalCollector);
        x42 executor20 = ur.a;
        oo2.b(executor20);
        // m1 is the yy0 provider itself, not its value, stored under "Network" and wrapped with an
        // executor and the listener group in rz0.
        s12 networkEntry = s12.a("Network", m1);
        x42 executor21 = ur.a;
        oo2.b(executor21);
        // The 8 passed to u12.w matches the additions that follow: six single listeners through f
        // and two sets through g, one from av0.e and one from h.k().
        t12 listenerBuilder = u12.w(8);
        listenerBuilder.f(z70.a(a0.zzb()));
        listenerBuilder.f((nh0<jd0>) n1.zzb());
        listenerBuilder.f((nh0<jd0>) p1.zzb());
        listenerBuilder.f((nh0<jd0>) q1.zzb());
        jv0 eventSource = this.x.zzb();
        x42 executor22 = ur.a;
        oo2.b(executor22);
        Set<nh0<jd0>> set = av0.e(eventSource, executor22);
        oo2.b(set);
        listenerBuilder.g(set);
        listenerBuilder.g(h.k());
        ww0 settingsListener = B.zzb();
        x42 executor23 = ur.a;
        oo2.b(executor23);
        // This builds the same ww0-and-executor pair that the static method y returns.
        listenerBuilder.f(new nh0<>(settingsListener, executor23));
        listenerBuilder.f((nh0<jd0>) this.s1.zzb());
        u12 listeners = listenerBuilder.h();
        id0 listenerGroup = new id0(listeners);
        // y70.a receives twelve arguments. The last is V0's runner, the same provider d71 was
        // given above.
        return y70.a(appContextSource, requestConfig1, session, settings, loadPipeline, firstPartyListener, serverConfig, configFetcher, requestInfo, executor20, new rz0(networkEntry, executor21, listenerGroup), V0.zzb());
    }

    @Override
    public final n30 b(i70 config, o30 options) {
        // Returns a pz holding this component with the given config and options; the fourth
        // argument is always null here.
        return new pz(this, config, options, null);
    }

    @Override
    public final fm1 f() {
        // Delegates to the listener module stored as h, the same one the static method z returns.
        return h.n();
    }

    @Override
    public final mp1 zza() {
        // The same request configuration a() builds through ga0.b at each point that needs one.
        return ga0.b(a);
    }

    @Override
    public final ra0 zzb() {
        // Returns the value of S0, the vf0 provider over the R0 listener set; a() passes the same
        // provider's value to d71.
        return S0.zzb();
    }

    // Wires up the scoped providers of this app open ad request.
    public qz(r00 outer, z70 loaderModule, kq1 requestModule, i90 clientModule, av0 signalsModule, uf0 listenerModule, ba0 appModule, oq1 contextModule, gp1 executorModule, om1 requestInfo, ql1 deviceInfo, ez accessMarker) {
        // The plain fields are set first. After that, each provider is built only from parameters,
        // r00 accessors and fields assigned above it, so moving a line above one of its inputs
        // would hand it an unset field.
        this.c2 = outer;
        this.a = appModule;
        this.b = contextModule;
        this.c = executorModule;
        this.d_4 = requestInfo;
        this.e = deviceInfo;
        this.f = loaderModule;
        this.g = signalsModule;
        this.h = listenerModule;
        // i is the Context provider most signals take; U further down wraps it with appModule
        // through ca0.
        this.i = new qq1(contextModule, r00.U(this.c2));
        this.j = new rq1(contextModule, r00.F(this.c2));
        this.k = go2.a(new nq1(this.i, this.j));
        this.l = new lq1(requestModule, this.k);
        this.m = new ly0(this.i);
        // n is a String provider shared by o, u, G0, L0 and the static accessor J.
        this.n = go2.a(oy0.a());
        this.o = go2.a(new ss0(r00.U(this.c2), this.m, r00.V(this.c2), w30.a(), this.n));
        // Wraps the om1 argument with io2.b so rg1 can take it as a provider; D0 does the same for
        // the ql1 argument feeding od1.
        this.p = io2.b(requestInfo);
        this.q = go2.a(new jt0(this.o, this.p));
        this.r = go2.a(new us0(this.q, (to2) is1.a()));
        this.s = go2.a(new ju0(r00.W(this.c2), this.j));
        this.t = go2.a(new bu0(this.s, r00.W(this.c2)));
        this.u = go2.a(new py0(this.n));
        this.v = go2.a(new d11(this.u, r00.X(this.c2), this.j));
        this.w = go2.a(new du0(this.t, (to2) is1.a(), this.v));
        this.x = go2.a(new kv0(r00.Y(this.c2), r00.Z(this.c2)));
        this.y = new cv0(signalsModule, this.x, (to2) is1.a());
        this.z = new cg0(listenerModule);
        this.A = new ga0(appModule);
        this.B = go2.a(new zw0(r00.G(this.c2), this.A));
        this.C = new yw0(this.B, (to2) is1.a());
        this.D = go2.a(at0.a());
        this.E = go2.a(ct0.a());
        // The map has two entries, keyed SIGNALS and RENDERER, and feeds xt0 together with o.
        ko2 signalMap = mo2.b(2);
        signalMap.a(ht1.SIGNALS, this.D);
        signalMap.a(ht1.RENDERER, this.E);
        this.F = signalMap.b();
        this.G = new xt0(this.o, this.F);
        this.H = go2.a(new dt0((to2) is1.a(), this.G));
        // The two counts given to ro2.a match what follows: the first is the number of a calls,
        // each adding one provider, and the second the number of b calls, each adding a set
        // provider. Here that is one single entry and no sets.
        qo2 recordSet = ro2.a(1, 0);
        recordSet.a(hu0.a());
        this.I = recordSet.c();
        this.J = go2.a(new ru0(this.s, this.I, r00.M(this.c2)));
        qo2 keySet = ro2.a(1, 0);
        keySet.a(h11.a());
        this.K = keySet.c();
        this.L = go2.a(new k11(this.K, this.u));
        this.M = go2.a(new fu0(this.J, (to2) is1.a(), this.L));
        this.N = new iv0(signalsModule, this.x, (to2) is1.a());
        this.O = go2.a(z11.a());
        this.P = new b21(this.O);
        this.Q = go2.a(new n11(this.P, (to2) is1.a()));
        // The two single providers M and Q go through a and the two set providers H and N through
        // b, matching ro2.a(2, 2). The result backs S and, through qt1, the T session provider.
        qo2 sessionSet = ro2.a(2, 2);
        sessionSet.b(this.H);
        sessionSet.a(this.M);
        sessionSet.b(this.N);
        sessionSet.a(this.Q);
        this.R = sessionSet.c();
        this.S = new qt1(this.R);
        this.T = go2.a(new pt1(is1.a(), r00.I(this.c2), this.S));
        this.U = go2.a(new ca0(appModule, this.i));
        this.V = new fy0(this.U);
        this.W = go2.a(new ky0(this.U, this.V));
        this.X = go2.a(new dy0(this.T, this.U));
        this.Y = new pq1(contextModule, r00.F(this.c2));
        this.Z = go2.a(new e80(r00.M(this.c2), this.j, this.A));
        this.a0 = go2.a(new g80(r00.M(this.c2), this.Z));
        this.b0 = new ea0(appModule, this.a0);
        this.c0 = new cd1(this.b0, r00.K(this.c2), this.a0, this.k, this.A);
        this.d0 = new gc1(r00.L(this.c2), this.A, this.i, r00.F(this.c2));
        this.e0 = new xb1(r00.M(this.c2), this.A);
        // The one-entry f0 set from y30 feeds both g0 (nf1) and j0 (jc1).
        qo2 tagSet = ro2.a(1, 0);
        tagSet.a(y30.a());
        this.f0 = tagSet.c();
        this.g0 = new nf1(r00.J(this.c2), this.i, this.f0);
        this.h0 = new rc1(r00.J(this.c2), r00.N(this.c2), r00.O(this.c2), r00.P(this.c2));
        this.i0 = new ge1(this.U, is1.a());
        this.j0 = new jc1(this.f0);
        this.k0 = new da0(appModule);
        this.l0 = new vf1(is1.a(), this.k0);
        this.m0 = new ce1(this.i, is1.a());
        this.n0 = new rf1(this.V, this.W);
        this.o0 = new rg1(this.p);
        this.p0 = new vc1(is1.a(), this.A, r00.V(this.c2));
        this.q0 = new hd1(is1.a(), this.i);
        this.r0 = go2.a(new cy0(r00.b0(this.c2), this.i, is1.a()));
        this.s0 = new bc1(this.r0, (to2) is1.a());
        this.t0 = new og1(is1.a(), this.i, r00.V(this.c2));
        this.u0 = new jh1(is1.a(), this.i);
        this.v0 = new xe1(is1.a());
        this.w0 = new kg1(r00.Q(this.c2), is1.a(), this.i);
        this.x0 = new le1(is1.a());
        this.y0 = new bf1(is1.a(), r00.E(this.c2));
        this.z0 = new zc1((to2) is1.a(), r00.F(this.c2));
        this.A0 = go2.a(new m91(r00.N(this.c2)));
        this.B0 = new fg1(is1.a(), r00.I(this.c2), y30.a(), r00.R(this.c2), this.U, this.A, this.A0);
        this.C0 = new vg1(is1.a(), this.i);
        this.D0 = io2.b(deviceInfo);
        this.E0 = new od1(this.D0);
        this.F0 = go2.a(jy0.a());
        this.G0 = new yf1(this.n, this.F0);
        this.H0 = new ud1(is1.a(), r00.S(this.c2), this.A, y30.a());
        this.I0 = new te1(r00.J(this.c2), r00.G(this.c2));
        // 29 single providers and no sets, in the same order a() uses for its inline signal list,
        // including the outer L and T providers at the same positions.
        qo2 signalSet = ro2.a(29, 0);
        signalSet.a(this.c0);
        signalSet.a(this.d0);
        signalSet.a(this.e0);
        signalSet.a(this.g0);
        signalSet.a(this.h0);
        signalSet.a(this.i0);
        signalSet.a(this.j0);
        signalSet.a(this.l0);
        signalSet.a(this.m0);
        signalSet.a(this.n0);
        signalSet.a(this.o0);
        signalSet.a(this.p0);
        signalSet.a(this.q0);
        signalSet.a(this.s0);
        signalSet.a(this.t0);
        signalSet.a(r00.L(this.c2));
        signalSet.a(this.u0);
        signalSet.a(r00.T(this.c2));
        signalSet.a(this.v0);
        signalSet.a(this.w0);
        signalSet.a(this.x0);
        signalSet.a(this.y0);
        signalSet.a(this.z0);
        signalSet.a(this.B0);
        signalSet.a(this.C0);
        signalSet.a(this.E0);
        signalSet.a(this.G0);
        signalSet.a(this.H0);
        signalSet.a(this.I0);
        this.J0 = signalSet.c();
        // K0 collects J0 through bh1, and L0 feeds K0 into w90. Of the two, only L0 is read again
        // in this class, by f21 for O0.
        this.K0 = new bh1<>((to2) is1.a(), this.J0);
        this.L0 = new w90(this.T, r00.V(this.c2), this.V, this.m, hy0.a(), this.W, this.X, this.Y, this.n, this.K0);
        this.M0 = new p11(this.i);
        this.N0 = new t11(this.M0, r00.c0(this.c2));
        this.O0 = new f21(this.i, this.L0, this.O, this.N0, this.Y);
        this.P0 = go2.a(new w11(this.O0, this.Y));
        this.Q0 = go2.a(new l11(this.P0, (to2) is1.a()));
        // Six single providers, among them the outer component's d0, plus the y and z sets,
        // matching ro2.a(6, 2). S0 then combines the result with listenerModule.
        qo2 listenerSet = ro2.a(6, 2);
        listenerSet.a(r00.d0(this.c2));
        listenerSet.a(this.l);
        listenerSet.a(this.r);
        listenerSet.a(this.w);
        listenerSet.b(this.y);
        listenerSet.b(this.z);
        listenerSet.a(this.C);
        listenerSet.a(this.Q0);
        this.R0 = listenerSet.c();
        this.S0 = go2.a(new vf0(listenerModule, this.R0));
        this.T0 = go2.a(new y10(this.Y));
        this.U0 = new a71(r00.e0(this.c2), r00.f0(this.c2), r00.g0(this.c2), r00.X(this.c2));
        this.V0 = go2.a(n31.a());
        this.W0 = go2.a(new qg0(listenerModule, r00.M(this.c2), this.U0, this.V0));
        this.X0 = new fa0(appModule);
        this.Y0 = go2.a(new ou1(this.W0, r00.V(this.c2), this.b0, r00.K(this.c2), this.U, this.X0, r00.M(this.c2), r00.b0(this.c2)));
        // Z0 provides this component itself and is passed into b41. The one-entry renderer map
        // registers that renderer under "FirstPartyRendererAppOpen" and backs f1, which a() reads.
        this.Z0 = io2.a(this);
        this.a1 = go2.a(w4.a());
        this.b1 = new q90(r00.u0(this.c2));
        this.c1 = go2.a(new xr0(g10.a(), this.U, r00.b0(this.c2), this.a1, r00.V(this.c2), r00.h0(this.c2), this.o, this.b1));
        this.d1 = new b41(this.Z0, this.U, r00.i0(this.c2), this.c1);
        ko2 rendererMap = mo2.b(1);
        rendererMap.a("FirstPartyRendererAppOpen", this.d1);
        this.e1 = rendererMap.b();
        this.f1 = go2.a(new x60<>(this.e1));
        this.g1 = go2.a(new ws0(this.q, (to2) is1.a()));
        qo2 firstPartySet = ro2.a(1, 0);
        firstPartySet.a(this.g1);
        this.h1 = firstPartySet.c();
        this.i1 = go2.a(new nf0(this.h1));
        // j1 is the w01 provider handed to e01 in a() through go2.b, and it is also one input of
        // l1.
        this.j1 = new w01(r00.U(this.c2), r00.i0(this.c2), bz.a(), r00.k0(this.c2), r00.l0(this.c2), r00.m0(this.c2));
        this.k1 = new my0(this.U);
        this.l1 = new yx0(ms1.a(), is1.a(), this.k1, this.j1);
        this.m1 = new yy0(this.A, this.l1, is1.a(), r00.I(this.c2), this.O);
        this.n1 = go2.a(new ys0(this.q, (to2) is1.a()));
        this.o1 = go2.a(new h90(this.i, this.A, r00.V(this.c2), this.Y, r00.O(this.c2)));
        this.p1 = go2.a(new j90(clientModule, this.o1));
        this.q1 = go2.a(new cu0(this.t, (to2) is1.a(), this.v));
        this.r1 = new oz0(this.i, r00.Q(this.c2));
        this.s1 = go2.a(new ey0(this.r1, (to2) is1.a()));
        this.t1 = new dv0(signalsModule, this.x, (to2) is1.a());
        this.u1 = new wf0(listenerModule);
        // The loader module supplies four providers over a0 (v1, y1, C1 and I1), each followed by
        // signal-module and listener-module sets of the same element type. Only I1 among them
        // passes through go2.a, and the static accessors expose the lot.
        this.v1 = new b80(loaderModule, this.a0);
        this.w1 = new bv0(signalsModule, this.x, (to2) is1.a());
        this.x1 = new fg0(listenerModule);
        this.y1 = new a80(loaderModule, this.a0);
        this.z1 = go2.a(new ts0(this.q, (to2) is1.a()));
        this.A1 = new gv0(signalsModule, this.x, (to2) is1.a());
        this.B1 = new bg0(listenerModule);
        this.C1 = new c80(loaderModule, this.a0);
        this.D1 = go2.a(new vs0(this.q, (to2) is1.a()));
        this.E1 = new hv0(signalsModule, this.x, (to2) is1.a());
        this.F1 = new eg0(listenerModule);
        this.G1 = new kg0(listenerModule);
        this.H1 = new og0(listenerModule);
        this.I1 = go2.a(new d80(loaderModule, this.a0));
        this.J1 = go2.a(new xs0(this.q, (to2) is1.a()));
        this.K1 = go2.a(new eu0(this.t, (to2) is1.a(), this.v));
        this.L1 = new ev0(signalsModule, this.x, (to2) is1.a());
        this.M1 = new gg0(listenerModule);
        this.N1 = new xf0(listenerModule);
        this.O1 = go2.a(new m11(this.P0, (to2) is1.a()));
        this.P1 = new jg0(listenerModule);
        this.Q1 = new fv0(signalsModule, this.x, (to2) is1.a());
        this.R1 = new lg0(listenerModule);
        // There are no single entries and two set providers, Q1 and R1, matching ro2.a(0, 2); T1
        // is built over the result.
        qo2 eventSet = ro2.a(0, 2);
        eventSet.b(this.Q1);
        eventSet.b(this.R1);
        this.S1 = eventSet.c();
        this.T1 = go2.a(new ff0(this.S1));
        this.U1 = new zf0(listenerModule);
        this.V1 = new rg0(listenerModule);
        this.W1 = new dg0(listenerModule);
        this.X1 = new ig0(listenerModule);
        // This set has one set provider and no single entries, and Z1 is built over it.
        qo2 timerSet = ro2.a(0, 1);
        timerSet.b(this.X1);
        this.Y1 = timerSet.c();
        this.Z1 = go2.a(new kc0(this.Y1));
        this.a2 = new ng0(listenerModule);
        this.b2 = new ag0(listenerModule);
    }

    /**
     * Each static accessor returns one provider of the given component. The accessor letter does
     * not follow the field name (A returns U, c returns C1, J returns n), so check the body before
     * picking one.
     */
    public static to2 A(qz component) {
        return component.U;
    }

    public static to2 B(qz component) {
        return component.i;
    }

    public static to2 C(qz component) {
        return component.u1;
    }

    public static to2 D(qz component) {
        return component.t1;
    }

    public static to2 E(qz component) {
        return component.Y0;
    }

    public static to2 F(qz component) {
        return component.a1;
    }

    public static to2 G(qz component) {
        return component.x1;
    }

    public static to2 H(qz component) {
        return component.w1;
    }

    public static to2 I(qz component) {
        return component.v1;
    }

    /**
     * n is the String provider that a() reads for v90 and for the yf1 signal.
     */
    public static to2 J(qz component) {
        return component.n;
    }

    public static to2 K(qz component) {
        return component.B1;
    }

    public static to2 L(qz component) {
        return component.A1;
    }

    public static to2 M(qz component) {
        return component.z1;
    }

    public static to2 N(qz component) {
        return component.y1;
    }

    public static to2 O(qz component) {
        return component.G1;
    }

    public static to2 P(qz component) {
        return component.F1;
    }

    public static to2 Q(qz component) {
        return component.E1;
    }

    public static to2 R(qz component) {
        return component.D1;
    }

    public static to2 c(qz component) {
        return component.C1;
    }

    public static to2 d(qz component) {
        return component.H1;
    }

    public static to2 e(qz component) {
        return component.P1;
    }

    public static to2 g(qz component) {
        return component.O1;
    }

    public static to2 h(qz component) {
        return component.N1;
    }

    public static to2 i(qz component) {
        return component.M1;
    }

    public static to2 j(qz component) {
        return component.L1;
    }

    public static to2 k(qz component) {
        return component.K1;
    }

    public static to2 l(qz component) {
        return component.J1;
    }

    public static to2 m(qz component) {
        return component.I1;
    }

    public static to2 n(qz component) {
        return component.U1;
    }

    public static to2 o(qz component) {
        return component.V1;
    }

    public static to2 p(qz component) {
        return component.W1;
    }

    public static to2 q(qz component) {
        return component.a2;
    }

    public static to2 r(qz component) {
        return component.b2;
    }

    public static to2 s(qz component) {
        return component.Z1;
    }

    public static to2 t(qz component) {
        return component.T1;
    }

    /**
     * V0 is the l31 provider whose value a() gives to d71 and, again, as the last argument of
     * y70.a.
     */
    public static to2 x(qz component) {
        return component.V0;
    }

    /**
     * A new nh0 is built on every call, pairing B's ww0 with the ur.a executor after oo2.b. a()
     * adds the same pairing to its listener group.
     */
    public static nh0 y(qz component) {
        ww0 settingsListener = component.B.zzb();
        x42 executor = ur.a;
        oo2.b(executor);
        return new nh0<>(settingsListener, executor);
    }

    /**
     * Returns the listener module itself, the same one f() calls n() on and a() reads k() from.
     */
    public static uf0 z(qz component) {
        return component.h;
    }
}
