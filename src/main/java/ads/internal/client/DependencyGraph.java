/*
 * Builds the object graph behind the host AppOpenAdComponent. The constructor turns the host, the
 * package module and the view module into a chain of providers, each built from values assigned
 * before it. Listener contributions from the host, from RootComponent and from local factories are
 * merged into sets, and each set feeds a hub factory. Accessor methods hand out objects from these
 * providers. createAdLoader draws on the modules, the providers and root-component settings to
 * assemble a single AdLoader. Every field is final and set once, so the graph stays fixed after
 * construction.
 */
package ads.internal.client;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class DependencyGraph extends AdComponentBase {
    /**
     * Outer component. Static accessors on AppOpenAdComponent and its daggerComponent, read
     * through RootComponent, supply most outside inputs. The rest come from static instances such
     * as BackgroundExecutorFactory.instance().
     */
    public final AppOpenAdComponent host;
    /**
     * Set by its field initializer, which runs before the constructor body, so adRequestLoader,
     * sessionProvider and tokenSource can read it at once. It is the only field not assigned
     * inside the constructor.
     */
    public final SignalsModule signalsHolder = new SignalsModule();
    /**
     * Passed straight into several factories, and also queried directly by createAdLoader for the
     * activity holder, app context and ad key.
     */
    public final AdsPackageModule adsPackageProvider;
    /**
     * Source of the view, host view, view config, mode and enabled and visible flags that
     * createAdLoader passes on, and an input to clientProvider and taskSource.
     */
    public final AdViewModule adViewProvider;
    /**
     * Plain instance made in the constructor and handed only to WorkerFactory.
     */
    public final ListenerRegistry listenerRegistry;
    /**
     * Plain instance made in the constructor and handed only to AdapterSourceFactory.
     */
    public final KeyValueStore keyValueStore;
    /**
     * The factory itself, not wrapped in ScopedProvider; it reads from adsPackageProvider and is
     * shared by many factories below.
     */
    public final Provider<AppContext> appContextProvider;
    /**
     * Raw Provider type, consumed by adRequestLoader and sessionProvider.
     */
    public final Provider requestInfoProvider;
    public final Provider<ListenerEntry<AdRequestListener>> adRequestLoader;
    public final Provider<AdService> adServiceProvider;
    public final Provider<JSONObject> jsonConfigProvider;
    public final Provider<AdRequest> adRequestProvider;
    public final Provider<AdResponse> responseProvider;
    public final Provider<AdBundle> adBundleProvider;
    public final Provider<Renderer> rendererProvider;
    public final Provider<Set<ListenerEntry<AdRequestListener>>> rendererListenerSet;
    /**
     * Merged set built from two host sets, adRequestLoader and rendererListenerSet; its only
     * consumer is appSettingsProvider.
     */
    public final Provider<Set<ListenerEntry<AdRequestListener>>> adRequestListenerSet;
    public final Provider<AppSettings> appSettingsProvider;
    /**
     * Made from MediationFactory.instance() with no inputs, and shared by seven listener factories
     * that pair it with the root listener executor, as well as by createAdLoader.
     */
    public final Provider<Mediation> mediationProvider;
    public final Provider<ListenerEntry<SignalsListener>> signalsProvider;
    public final Provider<ActivityHolder> activityHolder;
    public final Provider<ActivityInfo> activityProvider;
    public final Provider<AdRenderer> adRendererProvider;
    public final Provider<View> viewProvider;
    /**
     * Shared by five listener factories (builderSignalsProvider, videoControllerProvider,
     * adViewSource, sessionSource, eventSource). Each pairs it with the background executor, and
     * none of them is wrapped in ScopedProvider.
     */
    public final Provider<SignalsBuilder> signalsBuilder;
    public final Provider<ListenerEntry<SignalsListener>> builderSignalsProvider;
    public final Provider<Set<ListenerEntry<SignalsListener>>> signalsSet;
    /**
     * Built from signalsSet, and read by tokenProvider and adapterRouter.
     */
    public final Provider<AdSizes> adSizesProvider;
    /**
     * Always used together with mediationInfoProvider and the background executor, by the
     * native-ad, ad-app, preference and dispatch listener factories.
     */
    public final Provider<AdUnitInfo> adUnitInfoProvider;
    public final Provider<MediationInfo> mediationInfoProvider;
    public final Provider<ListenerEntry<NativeAdListener>> nativeAdsProvider;
    public final Provider<ListenerEntry<NativeAdListener>> adVideoProvider;
    public final Provider<ListenerEntry<NativeAdListener>> videoControllerProvider;
    public final Provider<Set<ListenerEntry<NativeAdListener>>> signalsSetProvider;
    public final Provider<AdSignals> adSignalsProvider;
    public final Provider<ListenerEntry<AdAppListener>> adAppProvider;
    public final Provider<ListenerEntry<AdAppListener>> adRequestInfoProvider;
    public final Provider<ListenerEntry<AdReqListener>> adReqProvider;
    public final Provider<Set<ListenerEntry<AdReqListener>>> adsSet;
    public final Provider<RequestDispatcher> requestFactory;
    public final Provider<ListenerEntry<AdAppListener>> requestProvider;
    public final Provider<ListenerEntry<AdAppListener>> adViewSource;
    public final Provider<Set<ListenerEntry<AdAppListener>>> rendererInfoProvider;
    public final Provider<Set<ListenerEntry<AdAppListener>>> adListenerSet;
    /**
     * Hub over adListenerSet. It is what getSignals returns.
     */
    public final Provider<AdListenerHub> adListenerProvider;
    public final Provider<Device> deviceProvider;
    public final Provider<ListenerEntry<Device>> deviceSource;
    public final Provider<Set<ListenerEntry<Device>>> deviceSet;
    public final Provider<DeviceListenerHub> deviceProviderHolder;
    public final Provider<ListenerEntry<AppInfoListener>> appInfoProvider;
    public final Provider<ListenerEntry<AppInfoListener>> appInfoSource;
    public final Provider<Set<ListenerEntry<AppInfoListener>>> appInfoSet;
    public final Provider<AppInfoHub> appInfoHolder;
    /**
     * Reads adListenerProvider and appInfoHolder. It feeds clientProvider and taskSource, the two
     * unwrapped collection providers built from adViewProvider.
     */
    public final Provider<Analytics> analyticsProvider;
    public final Provider<Set<ListenerEntry<SessionListener>>> clientProvider;
    public final Provider<ListenerEntry<SessionListener>> sessionProvider;
    public final Provider<ListenerEntry<SessionListener>> sessionSource;
    public final Provider<Set<ListenerEntry<SessionListener>>> sessionSet;
    public final Provider<SessionHub> sessionHolder;
    public final Provider<Token> tokenProvider;
    public final Provider<ListenerEntry<app.vendor.sdk.ads.common.request.model.RequestListener>> tokenSource;
    public final Provider<ListenerEntry<app.vendor.sdk.ads.common.request.model.RequestListener>> tokenHolder;
    public final Provider<Set<ListenerEntry<app.vendor.sdk.ads.common.request.model.RequestListener>>> tokenSet;
    public final Provider<TokenHub> tokenSetHolder;
    public final Provider<Set<ListenerEntry<app.vendor.sdk.ads.common.formats.FormatListener>>> cacheSet;
    public final Provider<Cache> cacheProvider;
    public final Provider<ListenerEntry<PreferenceListener>> preferenceProvider;
    public final Provider<Set<ListenerEntry<PreferenceListener>>> preferenceSet;
    public final Provider<PreferenceHub> preferenceHolder;
    public final Provider<ListenerEntry<AdEventListener>> eventProvider;
    public final Provider<ListenerEntry<AdEventListener>> eventSource;
    public final Provider<Set<ListenerEntry<AdEventListener>>> eventSet;
    /**
     * Assigned the factory directly, without ScopedProvider. Its only consumer is dispatchHolder.
     */
    public final Provider<AdEventHub> eventHolder;
    public final Provider<ListenerEntry<DispatchListener>> dispatchProvider;
    public final Provider<Set<ListenerEntry<DispatchListener>>> dispatchSet;
    public final Provider<DispatchHub> dispatchHolder;
    public final Provider<Set<ListenerEntry<TaskListener>>> taskSource;
    public final Provider<Set<ListenerEntry<TaskListener>>> taskProvider;
    public final Provider<Set<ListenerEntry<TaskListener>>> taskSet;
    public final Provider<AdapterHandler> adapterHandler;
    public final Provider<AdapterSource> adapterSource;
    public final Provider<app.vendor.sdk.ads.common.request.RequestWorker> workerProvider;
    public final Provider<Set<ListenerEntry<WorkerListener>>> workerSet;
    public final Provider<WorkerHub> workerHolder;
    /**
     * Assigned last, because its factory reads sixteen inputs, many of them fields set earlier.
     * getAdapterProvider returns its value.
     */
    public final Provider<AdapterRouter> adapterRouter;

    @Override
    public final AppSettings getAppSettings() {
        throw null;
    }

    @Override
    public final AdListenerHub getSignals() {
        // Returns the hub over adListenerSet, the nine-contributor ad-app listener set, not
        // anything built from signalsSet.
        return this.adListenerProvider.get();
    }

    @Override
    public final AdSizes getAdSizes() {
        throw null;
    }

    @Override
    public final AdapterRouter getAdapterProvider() {
        // Hands out whatever adapterRouter supplies, so it needs the full constructor chain to
        // have run.
        return this.adapterRouter.get();
    }

    @Override
    public final AdSignals getAdUnitInfo() {
        throw null;
    }

    @Override
    public final DeviceListenerHub getMediation() {
        throw null;
    }

    @Override
    public final NativeAds getNativeAds() {
        throw null;
    }

    @Override
    public final VideoController getVideoController() {
        throw null;
    }

    /**
     * Builds the loader from three groups, passed to AdLoaderFactory.create in this order: a
     * ClientInfo of request-side objects, six view-state values from adViewProvider, and
     * LoaderExtras holding root media and tracking settings plus the activity holder.
     */
    @Override
    public final AdLoader createAdLoader() {
        // The activity holder and app context are each fetched more than once from
        // adsPackageProvider in this method, and every fetch is passed to Checks.checkNotNull
        // before it is used.
        ActivityHolder input = this.adsPackageProvider.getActivityHolder();
        Checks.checkNotNull(input);
        AppContext adInfo = this.adsPackageProvider.getAppContext();
        Checks.checkNotNull(adInfo);
        // appSettingsProvider is backed by adRequestListenerSet. The variable named sizes actually
        // holds the SessionHub from sessionHolder.
        AppSettings settings = this.appSettingsProvider.get();
        SessionHub sizes = this.sessionHolder.get();
        // Targeting comes from the host's ad module, which is read again further down to build the
        // first content entry.
        Targeting targeting = AppOpenAdComponent.getAdModule(this.host).getTargeting();
        AppContext adUnitInfo = this.adsPackageProvider.getAppContext();
        Checks.checkNotNull(adUnitInfo);
        String adKey = this.adsPackageProvider.getAdKey();
        // The host accessor yields an untyped provider, so its value is cast to AdKeyProvider
        // here.
        AdKeyProvider adKeyProvider = (AdKeyProvider) AppOpenAdComponent.getAdKeyProvider(this.host).get();
        // Pairs a fresh app context fetch with the ad key and key provider into the request info.
        AdRequestInfo adRequestInfo = new AdRequestInfo(adUnitInfo, adKey, adKeyProvider);
        Mediation mediationInfo = this.mediationProvider.get();
        // Two is the expected count: one entry created from the host's ad module, followed by
        // whatever the host's content entries provider adds.
        SmallSetBuilder contentSettings = SmallSet.builderWithExpectedSize(2);
        contentSettings.add(ContentEntries.create(AppOpenAdComponent.getAdModule(this.host)));
        contentSettings.addAll(AppOpenAdComponent.getContentEntries(this.host));
        ContentAdInfo contentAdInfo = ContentAdInfoFactory.create(contentSettings.build());
        // Argument order matters to ClientInfo: activity holder, app context, settings, session
        // hub, targeting, request info, mediation, then content info.
        ClientInfo clientInfo = new ClientInfo(input, adInfo, settings, sizes, targeting, adRequestInfo, mediationInfo, contentAdInfo);
        View view = this.adViewProvider.getView();
        AdHostView hostView = this.adViewProvider.getHostView();
        AdViewConfig viewConfig = this.adViewProvider.getViewConfig();
        // Mode and the two flags are plain values read from the view module at call time, not
        // through a provider.
        int mode = this.adViewProvider.getMode();
        boolean enabled = this.adViewProvider.isEnabled();
        boolean visible = this.adViewProvider.isVisible();
        // Media and tracking settings come from RootComponent via host.daggerComponent, and each
        // untyped get is cast to its type.
        MediaSettings mediaSettings = (MediaSettings) RootComponent.getMediaSettingsProvider(this.host.daggerComponent).get();
        ActivityHolder activity = this.adsPackageProvider.getActivityHolder();
        Checks.checkNotNull(activity);
        TrackingInfo trackingInfo = (TrackingInfo) RootComponent.getTrackingInfoProvider(this.host.daggerComponent).get();
        // LoaderExtras bundles the media settings, a third activity-holder fetch and the tracking
        // info.
        return AdLoaderFactory.create(clientInfo, view, hostView, viewConfig, mode, enabled, visible, new LoaderExtras(mediaSettings, activity, trackingInfo));
    }

    // Wires the providers and listener sets in dependency order.
    public DependencyGraph(AppOpenAdComponent host, AdsPackageModule adsPackageProvider, AdViewModule adViewProvider, ComponentKey componentKey) {
        // host must be assigned before anything else, because later factories read this.host.
        // Reading the field before it is assigned would pass null.
        this.host = host;
        this.adsPackageProvider = adsPackageProvider;
        this.adViewProvider = adViewProvider;
        this.listenerRegistry = new ListenerRegistry();
        this.keyValueStore = new KeyValueStore();
        // Not scoped: the factory reads adsPackageProvider directly each time its own get runs.
        this.appContextProvider = new AppContextFactory(adsPackageProvider);
        this.requestInfoProvider = ScopedProvider.wrap(new RequestInfoFactory(AppOpenAdComponent.getContextProvider(this.host), this.appContextProvider, RootComponent.getRequestInfoConfig(this.host.daggerComponent)));
        // Uses signalsHolder, already set by its initializer, together with requestInfoProvider
        // assigned on the previous line.
        this.adRequestLoader = ScopedProvider.wrap(new AdRequestLoaderFactory(this.signalsHolder, this.requestInfoProvider));
        this.adServiceProvider = ScopedProvider.wrap(new AdServiceFactory(RootComponent.getAdServiceConfig(this.host.daggerComponent)));
        this.jsonConfigProvider = ScopedProvider.wrap(new JsonConfigFactory(this.appContextProvider));
        // Combines app context, the root clock, the JSON config and RequestClockFactory.instance()
        // into the request provider. responseProvider and adBundleProvider both depend on it.
        this.adRequestProvider = ScopedProvider.wrap(new AdRequestFactory(this.appContextProvider, RootComponent.getClockProvider(this.host.daggerComponent), this.jsonConfigProvider, RequestClockFactory.instance()));
        this.responseProvider = ScopedProvider.wrap(new AdResponseFactory(AppOpenAdComponent.getConfigProvider(this.host), this.adRequestProvider));
        this.adBundleProvider = ScopedProvider.wrap(new AdBundleFactory(this.adRequestProvider, this.adServiceProvider, (Provider) MainExecutorFactory.instance()));
        // rendererProvider needs the service, response and bundle providers built above. In turn
        // it feeds rendererListenerSet, rendererInfoProvider, taskProvider and adapterRouter.
        this.rendererProvider = ScopedProvider.wrap(new RendererFactory(this.adServiceProvider, this.responseProvider, RootComponent.getListenerExecutorProvider(this.host.daggerComponent), this.adBundleProvider, RootComponent.getRendererConfigProvider(this.host.daggerComponent)));
        this.rendererListenerSet = ScopedProvider.wrap(new RendererListenerSetFactory(this.rendererProvider, (Provider) BackgroundExecutorFactory.instance(), this.jsonConfigProvider));
        // SetFactory.builder takes the number of single providers, then the number of collection
        // providers. Here that is one addProvider and three addCollectionProvider calls, and every
        // builder below keeps the same match, so keep both numbers in step when adding or removing
        // a contributor.
        SetFactoryBuilder requestListenersBuilder = SetFactory.builder(1, 3);
        requestListenersBuilder.addCollectionProvider(AppOpenAdComponent.getDefaultAdRequestListenerSet(this.host));
        requestListenersBuilder.addCollectionProvider(AppOpenAdComponent.getAdRequestListenerSet(this.host));
        requestListenersBuilder.addProvider(this.adRequestLoader);
        requestListenersBuilder.addCollectionProvider(this.rendererListenerSet);
        this.adRequestListenerSet = requestListenersBuilder.build();
        // Must follow the build of adRequestListenerSet, since it reads that field.
        this.appSettingsProvider = ScopedProvider.wrap(new AppSettingsFactory(this.adRequestListenerSet));
        this.mediationProvider = ScopedProvider.wrap(MediationFactory.instance());
        this.signalsProvider = ScopedProvider.wrap(new SignalsListenerFactory(this.mediationProvider, RootComponent.getListenerExecutorProvider(this.host.daggerComponent)));
        // Unscoped factories over adsPackageProvider. activityHolder feeds the signals, ad-unit
        // and mediation-info factories, and activityProvider feeds adRendererProvider.
        this.activityHolder = new ActivityHolderFactory(adsPackageProvider);
        this.activityProvider = new ActivityInfoFactory(adsPackageProvider);
        this.adRendererProvider = ScopedProvider.wrap(new AdRendererFactory(RootComponent.getSdkConfigProvider(this.host.daggerComponent), RootComponent.getDeviceInfoProvider(this.host.daggerComponent), this.appContextProvider, this.activityProvider));
        this.viewProvider = new AdViewFactory(adViewProvider);
        // Gathers eleven inputs from the host, the root component, the background executor and the
        // activity, app-context, renderer and view providers assigned just above.
        this.signalsBuilder = ScopedProvider.wrap(new SignalsBuilderFactory(AppOpenAdComponent.getConfigProvider(this.host), (Provider) BackgroundExecutorFactory.instance(), RootComponent.getSignalsSettingsProvider(this.host.daggerComponent), this.activityHolder, this.appContextProvider, AppOpenAdComponent.getSignalsConfigProvider(this.host), this.adRendererProvider, this.viewProvider, RootComponent.getBuildInfoProvider(this.host.daggerComponent), AppOpenAdComponent.getSignalsExtrasProvider(this.host), RootComponent.getSignalsExtrasProvider(this.host.daggerComponent)));
        this.builderSignalsProvider = new BuilderSignalsListenerFactory(this.signalsBuilder, (Provider) BackgroundExecutorFactory.instance());
        // Three single providers (host listener, signalsProvider, builderSignalsProvider) and two
        // host collections.
        SetFactoryBuilder signalsBuilderSet = SetFactory.builder(3, 2);
        signalsBuilderSet.addProvider(AppOpenAdComponent.getSignalsListener(this.host));
        signalsBuilderSet.addCollectionProvider(AppOpenAdComponent.getDefaultSignalsListenerSet(this.host));
        signalsBuilderSet.addCollectionProvider(AppOpenAdComponent.getSignalsListenerSet(this.host));
        signalsBuilderSet.addProvider(this.signalsProvider);
        signalsBuilderSet.addProvider(this.builderSignalsProvider);
        this.signalsSet = signalsBuilderSet.build();
        // adSizesProvider can only be built after signalsSet exists.
        this.adSizesProvider = ScopedProvider.wrap(new AdSizesFactory(this.signalsSet));
        this.adUnitInfoProvider = ScopedProvider.wrap(new AdUnitInfoFactory(AppOpenAdComponent.getConfigProvider(this.host), RootComponent.getAppInfoProvider(this.host.daggerComponent), RootComponent.getMediaSettingsProvider(this.host.daggerComponent), this.activityHolder, this.appContextProvider, RootComponent.getSdkConfigProvider(this.host.daggerComponent)));
        // Same inputs as the ad-unit factory except media settings, plus tracking info and the
        // host's mediation config.
        this.mediationInfoProvider = ScopedProvider.wrap(new MediationInfoFactory(AppOpenAdComponent.getConfigProvider(this.host), RootComponent.getAppInfoProvider(this.host.daggerComponent), this.activityHolder, this.appContextProvider, RootComponent.getSdkConfigProvider(this.host.daggerComponent), RootComponent.getTrackingInfoProvider(this.host.daggerComponent), AppOpenAdComponent.getMediationConfigProvider(this.host)));
        this.nativeAdsProvider = ScopedProvider.wrap(new NativeAdListenerFactory(this.adUnitInfoProvider, (Provider) BackgroundExecutorFactory.instance(), this.mediationInfoProvider));
        this.adVideoProvider = ScopedProvider.wrap(new AdVideoListenerFactory(this.mediationProvider, RootComponent.getListenerExecutorProvider(this.host.daggerComponent)));
        this.videoControllerProvider = new VideoControllerListenerFactory(this.signalsBuilder, (Provider) BackgroundExecutorFactory.instance());
        // Five single providers and two host collections make up the native-ad listener set.
        SetFactoryBuilder nativeAdListenersBuilder = SetFactory.builder(5, 2);
        nativeAdListenersBuilder.addProvider(AppOpenAdComponent.getDefaultNativeAdListener(this.host));
        nativeAdListenersBuilder.addProvider(AppOpenAdComponent.getNativeAdListener(this.host));
        nativeAdListenersBuilder.addCollectionProvider(AppOpenAdComponent.getDefaultNativeAdListenerSet(this.host));
        nativeAdListenersBuilder.addCollectionProvider(AppOpenAdComponent.getNativeAdListenerSet(this.host));
        nativeAdListenersBuilder.addProvider(this.nativeAdsProvider);
        nativeAdListenersBuilder.addProvider(this.adVideoProvider);
        nativeAdListenersBuilder.addProvider(this.videoControllerProvider);
        this.signalsSetProvider = nativeAdListenersBuilder.build();
        // adSignalsProvider wraps that set and is later passed to adapterRouter.
        this.adSignalsProvider = ScopedProvider.wrap(new AdSignalsFactory(this.signalsSetProvider));
        this.adAppProvider = ScopedProvider.wrap(new AdAppListenerFactory(this.adUnitInfoProvider, (Provider) BackgroundExecutorFactory.instance(), this.mediationInfoProvider));
        this.adRequestInfoProvider = ScopedProvider.wrap(new AdRequestInfoListenerFactory(this.mediationProvider, RootComponent.getListenerExecutorProvider(this.host.daggerComponent)));
        this.adReqProvider = ScopedProvider.wrap(new AdReqListenerFactory(this.mediationProvider, RootComponent.getListenerExecutorProvider(this.host.daggerComponent)));
        // One host collection and adReqProvider make up the set behind requestFactory.
        SetFactoryBuilder adsSetBuilder = SetFactory.builder(1, 1);
        adsSetBuilder.addCollectionProvider(AppOpenAdComponent.getAdReqListenerSet(this.host));
        adsSetBuilder.addProvider(this.adReqProvider);
        this.adsSet = adsSetBuilder.build();
        // requestFactory is wrapped by two unscoped listener factories: requestProvider for the
        // ad-app set and appInfoSource for the app-info set.
        this.requestFactory = ScopedProvider.wrap(new RequestDispatcherFactory(this.adsSet, this.appContextProvider));
        this.requestProvider = new DispatcherListenerFactory(this.requestFactory, (Provider) BackgroundExecutorFactory.instance());
        this.adViewSource = new AdViewListenerFactory(this.signalsBuilder, (Provider) BackgroundExecutorFactory.instance());
        this.rendererInfoProvider = ScopedProvider.wrap(new RendererInfoListenerSetFactory(this.rendererProvider, (Provider) BackgroundExecutorFactory.instance(), this.jsonConfigProvider));
        // Six single providers and three collections, nine contributors in all, feed
        // adListenerProvider.
        SetFactoryBuilder adListenersBuilder = SetFactory.builder(6, 3);
        adListenersBuilder.addProvider(AppOpenAdComponent.getDefaultAdAppListener(this.host));
        adListenersBuilder.addProvider(AppOpenAdComponent.getAdAppListener(this.host));
        adListenersBuilder.addCollectionProvider(AppOpenAdComponent.getDefaultAdAppListenerSet(this.host));
        adListenersBuilder.addCollectionProvider(AppOpenAdComponent.getAdAppListenerSet(this.host));
        adListenersBuilder.addProvider(this.adAppProvider);
        adListenersBuilder.addProvider(this.adRequestInfoProvider);
        adListenersBuilder.addProvider(this.requestProvider);
        adListenersBuilder.addProvider(this.adViewSource);
        adListenersBuilder.addCollectionProvider(this.rendererInfoProvider);
        this.adListenerSet = adListenersBuilder.build();
        this.adListenerProvider = ScopedProvider.wrap(new AdListenerHubFactory(this.adListenerSet));
        // Combines app context with root device info. deviceSource then pairs it with the
        // background executor for the device listener set.
        this.deviceProvider = ScopedProvider.wrap(new DeviceFactory(this.appContextProvider, RootComponent.getDeviceInfoProvider(this.host.daggerComponent)));
        this.deviceSource = new DeviceListenerFactory(this.deviceProvider, (Provider) BackgroundExecutorFactory.instance());
        SetFactoryBuilder deviceSetBuilder = SetFactory.builder(1, 1);
        deviceSetBuilder.addCollectionProvider(AppOpenAdComponent.getDeviceListenerSet(this.host));
        deviceSetBuilder.addProvider(this.deviceSource);
        this.deviceSet = deviceSetBuilder.build();
        this.deviceProviderHolder = ScopedProvider.wrap(new DeviceListenerHubFactory(this.deviceSet));
        this.appInfoProvider = ScopedProvider.wrap(new AppInfoListenerFactory(this.mediationProvider, RootComponent.getListenerExecutorProvider(this.host.daggerComponent)));
        this.appInfoSource = new AppInfoSourceFactory(this.requestFactory, (Provider) BackgroundExecutorFactory.instance());
        // Two single providers (appInfoProvider, appInfoSource) and one host collection.
        SetFactoryBuilder appInfoSetBuilder = SetFactory.builder(2, 1);
        appInfoSetBuilder.addCollectionProvider(AppOpenAdComponent.getAppInfoListenerSet(this.host));
        appInfoSetBuilder.addProvider(this.appInfoProvider);
        appInfoSetBuilder.addProvider(this.appInfoSource);
        this.appInfoSet = appInfoSetBuilder.build();
        this.appInfoHolder = ScopedProvider.wrap(new AppInfoHubFactory(this.appInfoSet));
        // Placed after adListenerProvider and appInfoHolder because it reads both fields.
        this.analyticsProvider = ScopedProvider.wrap(new AnalyticsFactory(this.appContextProvider, this.adListenerProvider, this.appInfoHolder));
        // Must follow analyticsProvider, which it reads. taskSource repeats the same pairing of
        // adViewProvider with analyticsProvider.
        this.clientProvider = new ClientListenerSetFactory(adViewProvider, this.analyticsProvider);
        this.sessionProvider = ScopedProvider.wrap(new SessionListenerFactory(this.signalsHolder, this.requestInfoProvider));
        this.sessionSource = new SessionSourceFactory(this.signalsBuilder, (Provider) BackgroundExecutorFactory.instance());
        // Seven single providers and four collections. The first entry comes from RootComponent
        // and the rest come from the host or from this graph.
        SetFactoryBuilder sessionSetBuilder = SetFactory.builder(7, 4);
        sessionSetBuilder.addProvider(RootComponent.getDefaultSessionListener(this.host.daggerComponent));
        sessionSetBuilder.addProvider(AppOpenAdComponent.getSessionListener(this.host));
        sessionSetBuilder.addProvider(AppOpenAdComponent.getSessionStateListener(this.host));
        sessionSetBuilder.addProvider(AppOpenAdComponent.getSessionEventListener(this.host));
        sessionSetBuilder.addCollectionProvider(AppOpenAdComponent.getSessionListenerSet(this.host));
        sessionSetBuilder.addCollectionProvider(AppOpenAdComponent.getSessionStateListenerSet(this.host));
        sessionSetBuilder.addCollectionProvider(AppOpenAdComponent.getSessionEventListenerSet(this.host));
        sessionSetBuilder.addProvider(AppOpenAdComponent.getSessionEndListener(this.host));
        sessionSetBuilder.addCollectionProvider(this.clientProvider);
        sessionSetBuilder.addProvider(this.sessionProvider);
        sessionSetBuilder.addProvider(this.sessionSource);
        this.sessionSet = sessionSetBuilder.build();
        // sessionHolder is the SessionHub that createAdLoader passes into ClientInfo.
        this.sessionHolder = ScopedProvider.wrap(new SessionHubFactory(this.sessionSet));
        // tokenProvider reads adSizesProvider, and tokenSource pairs signalsHolder with it.
        this.tokenProvider = ScopedProvider.wrap(new TokenFactory(this.adSizesProvider));
        this.tokenSource = new TokenListenerFactory(this.signalsHolder, this.tokenProvider);
        this.tokenHolder = ScopedProvider.wrap(new TokenHolderFactory(this.mediationProvider, RootComponent.getListenerExecutorProvider(this.host.daggerComponent)));
        // Two single providers and one host collection make up the token set behind
        // tokenSetHolder, which adapterRouter reads.
        SetFactoryBuilder tokenSetBuilder = SetFactory.builder(2, 1);
        tokenSetBuilder.addCollectionProvider(AppOpenAdComponent.getTokenListenerSet(this.host));
        tokenSetBuilder.addProvider(this.tokenSource);
        tokenSetBuilder.addProvider(this.tokenHolder);
        this.tokenSet = tokenSetBuilder.build();
        this.tokenSetHolder = ScopedProvider.wrap(new TokenHubFactory(this.tokenSet));
        // No single providers, so this set's content comes only from the host's format listener
        // collection.
        SetFactoryBuilder cacheSetBuilder = SetFactory.builder(0, 1);
        cacheSetBuilder.addCollectionProvider(AppOpenAdComponent.getFormatListenerSet(this.host));
        this.cacheSet = cacheSetBuilder.build();
        this.cacheProvider = ScopedProvider.wrap(new CacheFactory(this.cacheSet));
        this.preferenceProvider = ScopedProvider.wrap(new PreferenceListenerFactory(this.adUnitInfoProvider, (Provider) BackgroundExecutorFactory.instance(), this.mediationInfoProvider));
        // The opposite case: one single provider and no collections.
        SetFactoryBuilder preferenceSetBuilder = SetFactory.builder(1, 0);
        preferenceSetBuilder.addProvider(this.preferenceProvider);
        this.preferenceSet = preferenceSetBuilder.build();
        this.preferenceHolder = ScopedProvider.wrap(new PreferenceHubFactory(this.preferenceSet));
        this.eventProvider = ScopedProvider.wrap(new AdEventListenerFactory(this.mediationProvider, RootComponent.getListenerExecutorProvider(this.host.daggerComponent)));
        this.eventSource = new AdEventSourceFactory(this.signalsBuilder, (Provider) BackgroundExecutorFactory.instance());
        SetFactoryBuilder eventSetBuilder = SetFactory.builder(2, 1);
        eventSetBuilder.addCollectionProvider(AppOpenAdComponent.getAdEventListenerSet(this.host));
        eventSetBuilder.addProvider(this.eventProvider);
        eventSetBuilder.addProvider(this.eventSource);
        this.eventSet = eventSetBuilder.build();
        // Left unscoped and handed straight to DispatchHubFactory, which also takes dispatchSet
        // and the background executor.
        this.eventHolder = new AdEventHubFactory(this.eventSet);
        this.dispatchProvider = ScopedProvider.wrap(new DispatchListenerFactory(this.adUnitInfoProvider, (Provider) BackgroundExecutorFactory.instance(), this.mediationInfoProvider));
        SetFactoryBuilder dispatchSetBuilder = SetFactory.builder(1, 0);
        dispatchSetBuilder.addProvider(this.dispatchProvider);
        this.dispatchSet = dispatchSetBuilder.build();
        this.dispatchHolder = ScopedProvider.wrap(new DispatchHubFactory(this.eventHolder, this.dispatchSet, (Provider) BackgroundExecutorFactory.instance()));
        this.taskSource = new TaskSourceFactory(adViewProvider, this.analyticsProvider);
        this.taskProvider = ScopedProvider.wrap(new TaskListenerSetFactory(this.rendererProvider, (Provider) BackgroundExecutorFactory.instance(), this.jsonConfigProvider));
        // Three collections and no single providers: the host's task set, taskSource and
        // taskProvider.
        SetFactoryBuilder taskSetBuilder = SetFactory.builder(0, 3);
        taskSetBuilder.addCollectionProvider(AppOpenAdComponent.getTaskListenerSet(this.host));
        taskSetBuilder.addCollectionProvider(this.taskSource);
        taskSetBuilder.addCollectionProvider(this.taskProvider);
        this.taskSet = taskSetBuilder.build();
        // adapterHandler needs taskSet, so it comes after the task builder.
        this.adapterHandler = ScopedProvider.wrap(new AdapterHandlerFactory(AppOpenAdComponent.getContextProvider(this.host), this.taskSet, this.appContextProvider));
        // keyValueStore, created at the start of the constructor, is consumed here.
        this.adapterSource = ScopedProvider.wrap(new AdapterSourceFactory(this.keyValueStore, AppOpenAdComponent.getContextProvider(this.host), RootComponent.getClockProvider(this.host.daggerComponent), this.appContextProvider, RootComponent.getAdapterConfigProvider(this.host.daggerComponent)));
        // Must follow adapterSource, which it reads along with listenerRegistry.
        this.workerProvider = ScopedProvider.wrap(new WorkerFactory(this.listenerRegistry, AppOpenAdComponent.getContextProvider(this.host), this.adapterSource));
        // The worker set is filled only from the host's collection.
        SetFactoryBuilder workerSetBuilder = SetFactory.builder(0, 1);
        workerSetBuilder.addCollectionProvider(AppOpenAdComponent.getWorkerListenerSet(this.host));
        this.workerSet = workerSetBuilder.build();
        this.workerHolder = ScopedProvider.wrap(new WorkerHubFactory(this.workerSet));
        // Every local field passed here (adSignalsProvider, adSizesProvider, tokenSetHolder,
        // adapterHandler, rendererProvider, workerProvider, adapterSource, workerHolder) is
        // assigned above, so this line has to stay last.
        this.adapterRouter = ScopedProvider.wrap(new AdapterRouterFactory(this.adSignalsProvider, this.adSizesProvider, AppOpenAdComponent.getRouterConfigProvider(this.host), this.tokenSetHolder, AppOpenAdComponent.getRouterExtrasProvider(this.host), RootComponent.getListenerExecutorProvider(this.host.daggerComponent), this.adapterHandler, this.rendererProvider, this.workerProvider, this.adapterSource, RootComponent.getBuildInfoProvider(this.host.daggerComponent), this.workerHolder, RootComponent.getSdkConfigProvider(this.host.daggerComponent), RootComponent.getDeviceInfoProvider(this.host.daggerComponent), RootComponent.getMediaSettingsProvider(this.host.daggerComponent), RootComponent.getTrackingInfoProvider(this.host.daggerComponent)));
    }
}
