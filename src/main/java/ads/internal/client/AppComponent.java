/*
 * Builds a fixed graph of to2 providers in its constructor from the modules it is given. Each
 * provider's constructor takes providers assigned earlier, and the graph is then exposed in three
 * ways. The overridden factory methods create a new subcomponent per call and pass this component
 * along, while the overridden getters return the result of zzb on one stored provider. The static
 * ...Of helpers hand the provider fields, or the module, to code holding an instance; qoOf and
 * px0EntryOf build a value instead. Every provider field is final and set once, so the graph
 * cannot change after construction.
 */
package ads.internal.client;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Root component that wires the providers and exposes them to its subcomponents.
 */
public final class AppComponent extends fy {
    /**
     * Kept so that the ty, ly, uy, qy, my, sy, ny, ky, py and ry providers can read from it, and
     * so moduleOf and qoOf can reach it.
     */
    public final jy module;
    public final to2<String> stringProvider;
    /**
     * The only field wrapped with so2.a rather than go2.a; it is read by vt1, vu0, ru1 and d31.
     */
    public final to2<nr> nrProvider;
    public final to2<ut1> ut1Provider;
    /**
     * The go2.a-wrapped form of ut1Provider; fu1 receives this one, not the bare provider above.
     */
    public final to2<ut1> ut1SharedProvider;
    public final to2<Context> contextProvider;
    public final to2<or> orProvider;
    public final to2<gu1> gu1Provider;
    public final to2<eu1> eu1Provider;
    public final to2<lu1> lu1Provider;
    public final to2<ThreadFactory> threadFactoryProvider;
    /**
     * Built by ns1 from threadFactoryProvider, then shared by zt1, d.i.b.d.b.n0.a.u, r40,
     * getScheduledService and getAnalyticsSettings.
     */
    public final to2<ScheduledExecutorService> scheduledExecutorProvider;
    public final to2<yt1> yt1Provider;
    /**
     * A plain Executor from cs1.a(), separate from scheduledExecutorProvider; this is what
     * getScheduledExecutor returns.
     */
    public final to2<Executor> executorProvider;
    /**
     * Comes from es1.a() and is returned by getSchedulerHolder; x42ServiceProvider below is a
     * separate x42 from ks1.a().
     */
    public final to2<x42> x42Provider;
    /**
     * Built from iq1Module, which is read nowhere else, and fed to zu0, wd1, vd1, xd1 and r40 as
     * well as getAnalyticsSettings.
     */
    public final to2<d.i.b.d.h.h0.g_2> clockProvider;
    public final to2<fs0> fs0Provider;
    public final to2<is0> is0Provider;
    public final to2<i31<dq1, f51>> i31Provider;
    public final to2<q91> q91Provider;
    public final to2<WeakReference<Context>> contextRefProvider;
    public final to2<String> applicationNameProvider;
    public final to2<su0> su0Provider;
    public final to2<wu0> wu0Provider;
    public final to2<e11> e11Provider;
    public final to2<Set<nh0<bh0>>> bh0SetProvider;
    /**
     * The set-valued provider assembled from bh0SetProvider; xg0 reads this one, not the single
     * contribution.
     */
    public final to2<Set<nh0<bh0>>> bh0SetAllProvider;
    public final to2<xg0> xg0Provider;
    public final to2<qw0> qw0Provider;
    public final to2<op> opProvider;
    public final to2<os0> os0Provider;
    public final to2<px0> px0Provider;
    public final to2<sx0> sx0Provider;
    public final to2<uw0> uw0Provider;
    public final to2<cx0> cx0Provider;
    public final to2<gx0> gx0Provider;
    public final to2<a10> a10Provider;
    /**
     * Wraps this component itself through io2.a, so it can be passed around like any other
     * provider.
     */
    public final to2<fy> fyProvider;
    public final to2<ep2> ep2Provider;
    public final to2<d.i.b.d.b.j0.c_2> cProvider;
    public final to2<t21> t21Provider;
    public final to2<qu1> qu1Provider;
    public final to2<mu0> mu0Provider;
    public final to2<nq0> nq0Provider;
    public final to2<eq1<pq0>> pq0Provider;
    public final to2<d.i.b.d.b.n0.a.t> tProvider;
    public final to2<c31> c31Provider;
    public final to2<nh0<sa0>> nh0Provider;
    public final to2<sq> sqProvider;
    public final to2<yu0> yu0Provider;
    public final to2<x42> x42ServiceProvider;
    public final to2 fh1Provider;
    public final to2<qd1<ch1>> ch1Provider;
    public final to2<oc1> oc1Provider;
    public final to2<jd1> ld1Provider;
    public final to2<qd1<kd1>> kd1Provider;
    public final to2<to1> to1Provider;
    public final to2<zp1> zp1Provider;
    public final to2<i31<dq1, e51>> e51Provider;
    public final to2<s10> s10Provider;
    public final to2<fm> fmProvider;
    public final to2<HashMap<String, r01>> hashMapProvider;
    public final to2<ek> ekProvider;
    public final to2<pe> peProvider;
    public final to2<x4> x4Provider;
    public final to2<nh0<dc0>> dc0Provider;
    public final to2<ho> hoProvider;
    public final to2<ed0> ed0Provider;
    public final to2<uq1> uq1Provider;
    public final to2<mr1> mr1Provider;
    public final to2<rx1> rx1Provider;
    public final to2<t13> t13Provider;
    public final to2 miProvider;

    /**
     * Assigns the fields strictly in dependency order, because every argument passed to a provider
     * constructor must be a field set higher up; a field not yet assigned would still be null when
     * passed. Only module is stored; t00Module, rt1Module, c10Module and iq1Module go straight to
     * the providers that read them.
     */
    public AppComponent(jy module, t00 t00Module, rt1 rt1Module, c10 c10Module, iq1 iq1Module, ez ezModule) {
        this.module = module;
        this.stringProvider = go2.a(new ty(this.module));
        this.nrProvider = so2.a(new f10(this.stringProvider));
        // Left bare here and wrapped with go2.a in the next statement; only the wrapped field is
        // used after that.
        this.ut1Provider = new vt1(is1.a(), this.nrProvider);
        this.ut1SharedProvider = go2.a(this.ut1Provider);
        this.contextProvider = new ly(this.module);
        this.orProvider = new uy(this.module);
        this.gu1Provider = new hu1(this.contextProvider, this.orProvider);
        this.eu1Provider = go2.a(
            new fu1(this.ut1SharedProvider, ku1.a(), this.gu1Provider));
        this.lu1Provider = new mu1(ku1.a(), this.gu1Provider);
        // The thread factory must exist before ns1 can build the scheduled executor, which yt1
        // then needs alongside eu1 and lu1.
        this.threadFactoryProvider = go2.a(ps1.a());
        this.scheduledExecutorProvider = go2.a(
            new ns1(this.threadFactoryProvider));
        this.yt1Provider = go2.a(
            new zt1(this.eu1Provider, this.lu1Provider, this.scheduledExecutorProvider));
        this.executorProvider = go2.a(cs1.a());
        this.x42Provider = go2.a(es1.a());
        this.clockProvider = go2.a(new jq1(iq1Module));
        this.fs0Provider = go2.a(hs0.a());
        this.is0Provider = go2.a(new js0(this.fs0Provider));
        // qy here and py further down both read module and is0Provider, giving the f51 and e51
        // variants of i31.
        this.i31Provider = go2.a(new qy(this.module, this.is0Provider));
        this.q91Provider = go2.a(new r91(is1.a()));
        this.contextRefProvider = new my(this.module);
        this.applicationNameProvider = go2.a(new sy(this.module));
        this.su0Provider = go2.a(
            new vu0(
                is1.a(), this.nrProvider, this.gu1Provider, ku1.a()));
        this.wu0Provider = go2.a(
            new xu0(this.applicationNameProvider, this.su0Provider));
        this.e11Provider = go2.a(
            new f11(this.applicationNameProvider, this.yt1Provider));
        // oy receives e11, which is built from the application name and yt1, so bh0SetProvider
        // depends on both.
        this.bh0SetProvider = go2.a(new oy(this.e11Provider, is1.a()));
        // The builder gets exactly one contribution, bh0SetProvider, before c() produces the set
        // provider that yg0 reads.
        qo2 setBuilder = ro2.a(0, 1);
        setBuilder.b(this.bh0SetProvider);
        this.bh0SetAllProvider = setBuilder.c();
        this.xg0Provider = new yg0(this.bh0SetAllProvider);
        // All nine inputs are assigned above, including xg0, which is why the set assembly has to
        // come first.
        this.qw0Provider =
            go2.a(
                new rw0(
                    this.executorProvider,
                    this.contextProvider,
                    this.contextRefProvider,
                    is1.a(),
                    this.is0Provider,
                    this.scheduledExecutorProvider,
                    this.wu0Provider,
                    this.orProvider,
                    this.xg0Provider));
        // c10Module is read only here, by r10.
        this.opProvider = go2.a(new r10(c10Module));
        this.os0Provider = go2.a(new ps0(is1.a()));
        this.px0Provider = go2.a(new mx0(this.contextProvider, this.orProvider));
        this.sx0Provider = go2.a(new nx0(this.contextProvider));
        this.uw0Provider = go2.a(new jx0(this.contextProvider));
        this.cx0Provider = go2.a(new kx0(this.qw0Provider, this.fs0Provider));
        // Combines the px0, sx0, uw0 and cx0 providers built just above with the context and or
        // providers.
        this.gx0Provider =
            go2.a(
                new lx0(
                    this.px0Provider,
                    this.sx0Provider,
                    this.uw0Provider,
                    this.contextProvider,
                    this.orProvider,
                    this.cx0Provider));
        // The widest consumer, taking nine earlier providers; getStorageProvider returns its zzb
        // result.
        this.a10Provider =
            go2.a(
                new b10(
                    this.contextProvider,
                    this.orProvider,
                    this.is0Provider,
                    this.i31Provider,
                    this.q91Provider,
                    this.qw0Provider,
                    this.opProvider,
                    this.os0Provider,
                    this.gx0Provider));
        // Hands out this before the constructor has finished. Every field assigned below is still
        // null at this point, so nothing reached through fyProvider may read those fields until
        // construction ends.
        this.fyProvider = io2.a(this);
        this.ep2Provider = go2.a(new ny(this.module));
        // t00Module feeds four bare providers: u00, w00, v00 and x00.
        this.cProvider = new u00(t00Module);
        this.t21Provider = go2.a(new u21(this.contextProvider, is1.a()));
        this.qu1Provider = go2.a(
            new ru1(is1.a(), this.nrProvider));
        this.mu0Provider = go2.a(
            new ou0(this.su0Provider, is1.a()));
        // Needs ep2, c, t21, qu1 and mu0, all assigned just above, plus g10.a() and the context,
        // executor, or and yt1 providers.
        this.nq0Provider =
            go2.a(
                new rq0(
                    this.contextProvider,
                    this.executorProvider,
                    this.ep2Provider,
                    this.orProvider,
                    this.cProvider,
                    g10.a(),
                    this.t21Provider,
                    this.qu1Provider,
                    this.mu0Provider,
                    this.yt1Provider));
        // Wraps nq0 with is1.a() and is then passed into d.i.b.d.b.n0.a.u below, so the nq0, pq0,
        // t chain must stay in this order.
        this.pq0Provider = go2.a(new vy(this.nq0Provider, is1.a()));
        this.tProvider = go2.a(
            new d.i.b.d.b.n0.a.u(
                this.fyProvider,
                this.contextProvider,
                this.ep2Provider,
                this.orProvider,
                this.pq0Provider,
                is1.a(),
                this.scheduledExecutorProvider));
        this.c31Provider =
            go2.a(
                new d31(
                    this.contextProvider,
                    this.t21Provider,
                    this.nrProvider,
                    this.mu0Provider,
                    this.yt1Provider));
        // Both nh0Provider and dc0Provider are bare wrappers over px0Provider with is1.a(), unlike
        // px0EntryOf, which pairs px0 with ur.a.
        this.nh0Provider =
            new hx0(this.px0Provider, is1.a());
        this.sqProvider = go2.a(new ky(this.module));
        this.yu0Provider =
            go2.a(new zu0(this.clockProvider));
        this.x42ServiceProvider = go2.a(ks1.a());
        // fh1 and ld1 are left bare, and each is passed with clockProvider to a go2.a-wrapped
        // consumer, giving ch1Provider and kd1Provider.
        this.fh1Provider =
            new fh1(is1.a(), this.contextProvider);
        this.ch1Provider =
            go2.a(new wd1(this.fh1Provider, this.clockProvider));
        this.oc1Provider = go2.a(qc1.a());
        this.ld1Provider =
            new ld1(is1.a(), this.contextProvider);
        this.kd1Provider =
            go2.a(new vd1(this.ld1Provider, this.clockProvider));
        this.to1Provider =
            go2.a(new xd1(this.clockProvider));
        this.zp1Provider = go2.a(bq1.a());
        this.e51Provider = go2.a(new py(module, this.is0Provider));
        this.s10Provider =
            new ry(this.module, this.fyProvider);
        this.fmProvider = new az(this.contextProvider);
        this.hashMapProvider = go2.a(yy.a());
        this.ekProvider = new w00(t00Module);
        // rt1Module is read only here, by st1, together with the context and or providers.
        this.peProvider =
            go2.a(new st1(rt1Module, this.contextProvider, this.orProvider));
        this.x4Provider = new v00(t00Module);
        this.dc0Provider =
            new ix0(this.px0Provider, is1.a());
        this.hoProvider = new x00(t00Module);
        // r40 combines the scheduled executor and the clock; getAnalyticsSettings builds an ed0
        // from the same two providers without going through this one.
        this.ed0Provider =
            new r40(this.scheduledExecutorProvider, this.clockProvider);
        this.uq1Provider = go2.a(wq1.a());
        this.mr1Provider = go2.a(or1.a());
        this.rx1Provider = go2.a(new d10(this.contextProvider));
        this.t13Provider = go2.a(v13.a());
        this.miProvider =
            go2.a(new mi1(this.contextProvider));
    }

    /**
     * The only factory that forwards a caller's argument; the others pass just this component and
     * null.
     */
    @Override
    public final qh1 createHandler(yi1 input) {
        return new kz(this, input, null);
    }

    /**
     * Like every factory method here, constructs a new object on each call, so repeated calls
     * never share an instance.
     */
    @Override
    public final vv0 createRunner() {
        return new a00(this, null);
    }

    @Override
    public final p50 getNetworkClient() {
        return new tz(this, null);
    }

    @Override
    public final el1 getLoggerHandler() {
        return new xz(this, null);
    }

    @Override
    public final t30 getSessionFactory() {
        return new oz(this, null);
    }

    @Override
    public final e40 getRequestFactory() {
        return new lz(this, null);
    }

    @Override
    public final tj1 getTokenFactory() {
        return new rz(this, null);
    }

    @Override
    public final ij0 getCacheFactory() {
        return new e00(this, null);
    }

    @Override
    public final zm1 getDispatchFactory() {
        return new h00(this, null);
    }

    @Override
    public final fk0 getEventFactory() {
        return new fz(this, null);
    }

    @Override
    public final br0 getPreferenceFactory() {
        return new m00(this, null);
    }

    @Override
    public final mo1 getSignalFactory() {
        return new k00(this, null);
    }

    @Override
    public final d.i.b.d.b.n0.a.b_2 getSignalStore() {
        return new p00(this, null);
    }

    /**
     * Each getter in this group calls zzb on its provider every time it is invoked and does not
     * store the result in the component.
     */
    @Override
    public final d.i.b.d.b.n0.a.t getTInstance() {
        return this.tProvider.zzb();
    }

    @Override
    public final c31 getWorkerProviderAsync() {
        return this.c31Provider.zzb();
    }

    @Override
    public final eq1<pq0> getWorkerProvider() {
        return this.pq0Provider.zzb();
    }

    @Override
    public final gx0 getConfigProvider() {
        return this.gx0Provider.zzb();
    }

    @Override
    public final yt1 getExecutorHolder() {
        return this.yt1Provider.zzb();
    }

    /**
     * Reads x42Provider, built from es1.a(), not x42ServiceProvider.
     */
    @Override
    public final x42 getSchedulerHolder() {
        return this.x42Provider.zzb();
    }

    /**
     * Despite the name, returns the plain Executor from executorProvider; getScheduledService is
     * the one that returns the ScheduledExecutorService.
     */
    @Override
    public final Executor getScheduledExecutor() {
        return this.executorProvider.zzb();
    }

    @Override
    public final ScheduledExecutorService getScheduledService() {
        return this.scheduledExecutorProvider.zzb();
    }

    /**
     * Creates a new ed0 on each call from the current service and clock instead of asking
     * ed0Provider, so callers get a distinct object every time.
     */
    @Override
    public final ed0 getAnalyticsSettings() {
        ScheduledExecutorService service = this.scheduledExecutorProvider.zzb();
        d.i.b.d.h.h0.g_2 clock = this.clockProvider.zzb();
        return new ed0(service, clock);
    }

    @Override
    public final is0 getTimerService() {
        return this.is0Provider.zzb();
    }

    @Override
    public final a10 getStorageProvider() {
        return this.a10Provider.zzb();
    }

    // Accessors used by the subcomponents created above.

    public static to2 i31ProviderOf(AppComponent component) {
        return component.i31Provider;
    }

    public static jy moduleOf(AppComponent component) {
        return component.module;
    }

    /**
     * Builds a value instead of returning a provider: reads the Context directly from the module,
     * passes it through oo2.b, then hands it to qo.a.
     */
    public static qo qoOf(AppComponent component) {
        Context context = component.module.a();
        oo2.b(context);
        return qo.a(context);
    }

    /**
     * Like the other provider accessors, returns the raw to2 type, which drops the field's generic
     * argument.
     */
    public static to2 to1ProviderOf(AppComponent component) {
        return component.to1Provider;
    }

    public static to2 sqProviderOf(AppComponent component) {
        return component.sqProvider;
    }

    public static to2 gx0ProviderOf(AppComponent component) {
        return component.gx0Provider;
    }

    public static to2 qu1ProviderOf(AppComponent component) {
        return component.qu1Provider;
    }

    public static to2 scheduledExecutorProviderOf(AppComponent component) {
        return component.scheduledExecutorProvider;
    }

    /**
     * The ks1.a() x42 provider; x42ProviderOf returns the es1.a() one.
     */
    public static to2 x42ServiceProviderOf(AppComponent component) {
        return component.x42ServiceProvider;
    }

    public static to2 applicationNameProviderOf(AppComponent component) {
        return component.applicationNameProvider;
    }

    public static to2 ch1ProviderOf(AppComponent component) {
        return component.ch1Provider;
    }

    public static to2 clockProviderOf(AppComponent component) {
        return component.clockProvider;
    }

    public static to2 is0ProviderOf(AppComponent component) {
        return component.is0Provider;
    }

    public static to2 qw0ProviderOf(AppComponent component) {
        return component.qw0Provider;
    }

    public static to2 oc1ProviderOf(AppComponent component) {
        return component.oc1Provider;
    }

    public static to2 opProviderOf(AppComponent component) {
        return component.opProvider;
    }

    public static to2 q91ProviderOf(AppComponent component) {
        return component.q91Provider;
    }

    public static to2 os0ProviderOf(AppComponent component) {
        return component.os0Provider;
    }

    public static to2 kd1ProviderOf(AppComponent component) {
        return component.kd1Provider;
    }

    public static to2 contextProviderOf(AppComponent component) {
        return component.contextProvider;
    }

    public static to2 orProviderOf(AppComponent component) {
        return component.orProvider;
    }

    public static to2 su0ProviderOf(AppComponent component) {
        return component.su0Provider;
    }

    public static to2 yt1ProviderOf(AppComponent component) {
        return component.yt1Provider;
    }

    public static to2 yu0ProviderOf(AppComponent component) {
        return component.yu0Provider;
    }

    /**
     * Yields the provider that wraps the component itself.
     */
    public static to2 fyProviderOf(AppComponent component) {
        return component.fyProvider;
    }

    public static to2 miProviderOf(AppComponent component) {
        return component.miProvider;
    }

    public static to2 ep2ProviderOf(AppComponent component) {
        return component.ep2Provider;
    }

    public static to2 x42ProviderOf(AppComponent component) {
        return component.x42Provider;
    }

    public static to2 nh0ProviderOf(AppComponent component) {
        return component.nh0Provider;
    }

    public static to2 zp1ProviderOf(AppComponent component) {
        return component.zp1Provider;
    }

    public static to2 fs0ProviderOf(AppComponent component) {
        return component.fs0Provider;
    }

    public static to2 mu0ProviderOf(AppComponent component) {
        return component.mu0Provider;
    }

    public static to2 cProviderOf(AppComponent component) {
        return component.cProvider;
    }

    public static to2 executorProviderOf(AppComponent component) {
        return component.executorProvider;
    }

    public static to2 e51ProviderOf(AppComponent component) {
        return component.e51Provider;
    }

    public static to2 s10ProviderOf(AppComponent component) {
        return component.s10Provider;
    }

    public static to2 fmProviderOf(AppComponent component) {
        return component.fmProvider;
    }

    public static to2 hashMapProviderOf(AppComponent component) {
        return component.hashMapProvider;
    }

    /**
     * Unlike the other accessors, calls px0Provider.zzb right away and builds a new nh0 that pairs
     * that value with the fixed executor ur.a. ur.a first goes through oo2.b, as the context does
     * in qoOf.
     */
    public static nh0 px0EntryOf(AppComponent component) {
        px0 px0Value = component.px0Provider.zzb();
        x42 executor = ur.a;
        oo2.b(executor);
        return new nh0<>(px0Value, executor);
    }

    public static to2 ekProviderOf(AppComponent component) {
        return component.ekProvider;
    }

    public static to2 peProviderOf(AppComponent component) {
        return component.peProvider;
    }

    public static to2 t21ProviderOf(AppComponent component) {
        return component.t21Provider;
    }

    public static to2 x4ProviderOf(AppComponent component) {
        return component.x4Provider;
    }

    public static to2 dc0ProviderOf(AppComponent component) {
        return component.dc0Provider;
    }

    public static to2 hoProviderOf(AppComponent component) {
        return component.hoProvider;
    }

    public static to2 ed0ProviderOf(AppComponent component) {
        return component.ed0Provider;
    }

    public static to2 uq1ProviderOf(AppComponent component) {
        return component.uq1Provider;
    }

    public static to2 mr1ProviderOf(AppComponent component) {
        return component.mr1Provider;
    }

    public static to2 rx1ProviderOf(AppComponent component) {
        return component.rx1Provider;
    }

    public static to2 pq0ProviderOf(AppComponent component) {
        return component.pq0Provider;
    }

    public static to2 t13ProviderOf(AppComponent component) {
        return component.t13Provider;
    }
}
