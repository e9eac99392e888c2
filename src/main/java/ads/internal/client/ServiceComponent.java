/*
 * Builds the object graph behind an ad component and hands parts of it out through the overridden
 * methods. The constructor turns ParentComponent and RootComponent providers, the
 * ConfigurationModule and the ComponentModule into a chain of providers, each assigned only after
 * every provider it takes, so the order of statements follows the dependencies. For each event
 * kind (start, click, tap, ad event, exposure, render, resume, screen, message, progress, close,
 * display, media, report, app state) a set provider gathers parent entries, local entries or both,
 * and an emitter provider is built over that set. Several objects, among them the shared listener,
 * the event tracker, the ping sender and scheduler and the view session, sit in more than one set.
 * buildConfig and createEngine build a display emitter and engine parameters inline on every call
 * instead of going through the matching providers.
 */
package ads.internal.client;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import ads.common.events.MessageListener;
import ads.common.ui.UiStateHolder;
import ads.common.ui.callbacks.ScreenListener;
import platform.access.RootAccess;

public final class ServiceComponent extends AdComponent {
    public final ParentComponent parentComponent;
    /**
     * Assigned by a field initializer, which runs after super() and before the constructor body,
     * so it already exists when the body passes it to the stats start, stats display and click
     * relay screen listener factories.
     */
    public final ListenerModule listenerRegistry = new ListenerModule();
    /**
     * Also ready before the constructor body runs; only the host signal start listener factory
     * receives it.
     */
    public final SignalModule signalQueue = new SignalModule();
    public final ComponentModule moduleFactory;
    public final ConfigurationModule settings;
    /**
     * Created in the constructor and passed only to UiStateFactory.
     */
    public final StateModule stateHolder;
    /**
     * Created in the constructor and passed only to ResultStoreFactory, whose store both the UI
     * state and the controller take.
     */
    public final ResultModule resultMapper;
    /**
     * A bare AdIdentityFactory over settings, not wrapped in CachedProviders.memoize; most
     * tracking, ping, stats, report and result factories take it, while buildConfig and
     * createEngine call settings.identity() themselves.
     */
    public final Provider<AdIdentity> identityProvider;
    /**
     * Raw Provider type; its consumers are the stats start and stats display listener factories,
     * which also take listenerRegistry.
     */
    public final Provider statsCollectorProvider;
    public final Provider<ListenerEntry<StartListener>> statsStartListenerProvider;
    public final Provider<Session> sessionProvider;
    public final Provider<JSONObject> configJsonProvider;
    public final Provider<ViewTracker> viewTrackerProvider;
    public final Provider<ViewMonitor> viewMonitorProvider;
    public final Provider<ViewSampler> viewSamplerProvider;
    public final Provider<ViewSession> viewSessionProvider;
    public final Provider<Set<ListenerEntry<StartListener>>> viewStartListenersProvider;
    public final Provider<AdHost> adHostProvider;
    public final Provider<HostSignal> hostSignalProvider;
    public final Provider<ListenerEntry<StartListener>> hostSignalStartListenerProvider;
    public final Provider<Set<ListenerEntry<StartListener>>> startListenersProvider;
    public final Provider<StartEmitter> startEmitterProvider;
    /**
     * This one memoized provider backs seven entries, for click, tap, ad event, exposure, resume,
     * screen and close listeners, each paired with the root executor; createEngine also passes its
     * value into EngineParameters.
     */
    public final Provider<SharedListener> sharedListenerProvider;
    public final Provider<ListenerEntry<ClickListener>> sharedClickListenerProvider;
    public final Provider<AdRequestInfo> requestInfoProvider;
    public final Provider<ResponseDetails> responseDetailsProvider;
    public final Provider<ResponseReporter> responseReporterProvider;
    public final Provider<View> viewProvider;
    /**
     * Feeds tracker entries into the click, tap, ad event, close and display sets, each built with
     * its own ExecutorFactory.instance() executor; buildConfig makes one more entry from it paired
     * with TaskExecutors.shared.
     */
    public final Provider<EventTracker> eventTrackerProvider;
    public final Provider<ListenerEntry<ClickListener>> trackerClickListenerProvider;
    public final Provider<Set<ListenerEntry<ClickListener>>> clickListenersProvider;
    public final Provider<ClickEmitter> clickEmitterProvider;
    /**
     * With pingSchedulerProvider it feeds the ping tap, ad event, progress and open entries; those
     * four factories take the sender, an executor and the scheduler in that order.
     */
    public final Provider<PingSender> pingSenderProvider;
    public final Provider<PingScheduler> pingSchedulerProvider;
    public final Provider<ListenerEntry<TapListener>> pingTapListenerProvider;
    public final Provider<ListenerEntry<TapListener>> sharedTapListenerProvider;
    public final Provider<ListenerEntry<TapListener>> trackerTapListenerProvider;
    public final Provider<Set<ListenerEntry<TapListener>>> tapListenersProvider;
    public final Provider<TapEmitter> tapEmitterProvider;
    public final Provider<HostMonitor> hostMonitorProvider;
    public final Provider<ListenerEntry<AdEventListener>> hostMonitorEventListenerProvider;
    public final Provider<ListenerEntry<AdEventListener>> pingEventListenerProvider;
    public final Provider<ListenerEntry<AdEventListener>> sharedEventListenerProvider;
    public final Provider<ListenerEntry<ExposureListener>> sharedExposureListenerProvider;
    public final Provider<Set<ListenerEntry<ExposureListener>>> exposureListenersProvider;
    /**
     * Placed in no set itself; it is wrapped into an ad-event entry and a resume entry, which is
     * how those two sets reach it.
     */
    public final Provider<ExposureEmitter> exposureEmitterProvider;
    public final Provider<ListenerEntry<AdEventListener>> exposureEventListenerProvider;
    public final Provider<ListenerEntry<AdEventListener>> trackerEventListenerProvider;
    public final Provider<Set<ListenerEntry<AdEventListener>>> viewEventListenersProvider;
    public final Provider<Set<ListenerEntry<AdEventListener>>> eventListenersProvider;
    public final Provider<AdEventEmitter> eventEmitterProvider;
    public final Provider<RenderListener> renderListenerProvider;
    public final Provider<ListenerEntry<RenderListener>> renderListenerEntryProvider;
    public final Provider<Set<ListenerEntry<RenderListener>>> renderListenersProvider;
    public final Provider<RenderEmitter> renderEmitterProvider;
    public final Provider<ListenerEntry<ResumeListener>> sharedResumeListenerProvider;
    public final Provider<ListenerEntry<ResumeListener>> exposureResumeListenerProvider;
    public final Provider<Set<ListenerEntry<ResumeListener>>> resumeListenersProvider;
    public final Provider<ResumeEmitter> resumeEmitterProvider;
    /**
     * Takes the ad-event and resume emitter providers and contributes listener sets to both the
     * display and the report sets.
     */
    public final Provider<LifecycleBridge> lifecycleBridgeProvider;
    public final Provider<ListenerEntry<DisplayListener>> statsDisplayListenerProvider;
    public final Provider<ClickRelay> clickRelayProvider;
    public final Provider<ListenerEntry<ScreenListener>> clickRelayScreenListenerProvider;
    public final Provider<ListenerEntry<ScreenListener>> sharedScreenListenerProvider;
    public final Provider<Set<ListenerEntry<ScreenListener>>> screenListenersProvider;
    public final Provider<ScreenEmitter> screenEmitterProvider;
    public final Provider<Set<ListenerEntry<MessageListener>>> messageListenersProvider;
    public final Provider<MessageEmitter> messageEmitterProvider;
    public final Provider<ListenerEntry<ProgressListener>> pingProgressListenerProvider;
    public final Provider<Set<ListenerEntry<ProgressListener>>> progressListenersProvider;
    public final Provider<ProgressEmitter> progressEmitterProvider;
    public final Provider<ListenerEntry<CloseListener>> sharedCloseListenerProvider;
    public final Provider<ListenerEntry<CloseListener>> trackerCloseListenerProvider;
    public final Provider<Set<ListenerEntry<CloseListener>>> closeListenersProvider;
    public final Provider<CloseEmitter> closeEmitterProvider;
    public final Provider<ListenerEntry<OpenListener>> pingOpenListenerProvider;
    public final Provider<Set<ListenerEntry<OpenListener>>> openListenersProvider;
    /**
     * Takes the close emitter provider and the open listener set, which holds only the ping open
     * entry.
     */
    public final Provider<VisibilityTracker> visibilityTrackerProvider;
    public final Provider<Set<ListenerEntry<DisplayListener>>> lifecycleDisplayListenersProvider;
    public final Provider<ListenerEntry<DisplayListener>> hostMonitorDisplayListenerProvider;
    public final Provider<ListenerEntry<DisplayListener>> contextDisplayListenerProvider;
    public final Provider<ListenerEntry<DisplayListener>> trackerDisplayListenerProvider;
    /**
     * Nine single and four collection contributors; buildConfig assembles the same thirteen slots
     * in the same order but from partly different sources, so changing one list does not change
     * the other.
     */
    public final Provider<Set<ListenerEntry<DisplayListener>>> displayListenersProvider;
    /**
     * Wraps displayListenersProvider through ComponentModule; EngineParametersFactory takes this
     * provider, while the public methods use buildConfig instead.
     */
    public final Provider<DisplayEmitter> displayEmitterProvider;
    public final Provider<String> requestKeyProvider;
    public final Provider<RequestSummary> requestSummaryProvider;
    public final Provider<Set<ListenerEntry<MediaListener>>> mediaListenersProvider;
    public final Provider<MediaEmitter> mediaEmitterProvider;
    public final Provider<EngineParameters> engineParametersProvider;
    public final Provider<ResponseLayout> responseLayoutProvider;
    public final Provider<RenderSettings> renderSettingsProvider;
    public final Provider<EngineObserver> engineObserverProvider;
    /**
     * Raw Provider; EngineBindingFactory is its only consumer here, turning it into
     * engineBindingProvider.
     */
    public final Provider engineProvider;
    public final Provider<AdEngine> engineBindingProvider;
    public final Provider<Set<ListenerEntry<ReportListener>>> lifecycleReportListenersProvider;
    public final Provider<ReportConfig> reportConfigProvider;
    public final Provider<ReportSource> reportSourceProvider;
    public final Provider<ListenerEntry<ReportListener>> sourceReportListenerProvider;
    public final Provider<Set<ListenerEntry<ReportListener>>> viewReportListenersProvider;
    public final Provider<Set<ListenerEntry<ReportListener>>> reportListenersProvider;
    public final Provider<ReportEmitter> reportEmitterProvider;
    public final Provider<ResultStore> resultStoreProvider;
    public final Provider<UiStateHolder> uiStateProvider;
    public final Provider<ListenerEntry<AppStateListener>> moduleAppStateListenerProvider;
    public final Provider<Set<ListenerEntry<AppStateListener>>> appStateListenersProvider;
    public final Provider<AppStateEmitter> appStateEmitterProvider;
    /**
     * Memoized controller built from sixteen providers; getRoot returns it.
     */
    public final Provider<AdController> adControllerProvider;

    /**
     * Assembles a display emitter by hand: it gathers display listener entries from the root, the
     * parent, the adapter module, the lifecycle bridge, the host monitor, a context listener, the
     * stats listener and the event tracker into one snapshot and passes it to
     * moduleFactory.displayEmitter. Nothing is cached, so every caller (both handler factories and
     * createEngine) triggers a fresh build and fresh get calls on the providers it reads.
     */
    private final DisplayEmitter buildConfig() {
        ComponentModule module = this.moduleFactory;
        // 13 counts the nine single add calls plus the four addAll calls below, the same 9 and 4
        // used for displayListenersProvider; the addAll sets may hold any number of entries.
        SetSnapshotBuilder builder = SetSnapshot.builderWithExpectedSize(13);
        builder.add(RootComponent.defaultDisplayListener(this.parentComponent.root));
        builder.add((ListenerEntry) ParentComponent.primaryDisplayListener(this.parentComponent).get());
        builder.add((ListenerEntry) ParentComponent.secondaryDisplayListener(this.parentComponent).get());
        builder.add((ListenerEntry) ParentComponent.fallbackDisplayListener(this.parentComponent).get());
        builder.addAll(ParentComponent.injectedDisplayListeners(this.parentComponent));
        builder.addAll(ParentComponent.adapterModule(this.parentComponent).displayListeners());
        // The empty set takes the slot where displayListenersProvider adds lateDisplayListeners,
        // keeping the two sequences aligned; it contributes no entry.
        Set emptyListeners = Collections.emptySet();
        Checks.requireNonNull(emptyListeners);
        builder.addAll(emptyListeners);
        builder.add((ListenerEntry) ParentComponent.extraDisplayListener(this.parentComponent).get());
        // Built straight from the lifecycle bridge's value through ComponentModule, instead of
        // through lifecycleDisplayListenersProvider.
        Set<ListenerEntry<DisplayListener>> lifecycleListeners = ComponentModule.lifecycleDisplayListeners(this.lifecycleBridgeProvider.get());
        Checks.requireNonNull(lifecycleListeners);
        builder.addAll(lifecycleListeners);
        builder.add(ComponentModule.hostMonitorDisplayListener(this.hostMonitorProvider.get()));
        // The context listener here takes ClientInfo and a format resolved from the parent's
        // format source, whereas contextDisplayListenerProvider takes a clock and display
        // settings.
        Context context = (Context) ParentComponent.context(this.parentComponent).get();
        ClientInfo clientInfo = RootAccess.clientInfo(this.parentComponent.root);
        AdIdentity identity = this.settings.identity();
        Checks.requireNonNull(identity);
        builder.add(ComponentModule.contextDisplayListener(context, clientInfo, identity, FormatResolver.resolve(ParentComponent.formatSource(this.parentComponent))));
        builder.add(this.statsDisplayListenerProvider.get());
        EventTracker tracker = this.eventTrackerProvider.get();
        // The tracker entry is paired with TaskExecutors.shared, whereas
        // TrackerDisplayListenerFactory receives an ExecutorFactory instance.
        TaskExecutor executor = TaskExecutors.shared;
        Checks.requireNonNull(executor);
        builder.add(new ListenerEntry<>(tracker, executor));
        return module.displayEmitter(builder.build());
    }

    @Override
    public final StartEmitter getPipeline() {
        return this.startEmitterProvider.get();
    }

    @Override
    public final AdEventEmitter getEventLog() {
        // Returns the ad-event emitter over the ten-contributor event set.
        return this.eventEmitterProvider.get();
    }

    @Override
    public final PrimaryHandler createPrimaryHandler() {
        return new PrimaryHandler(this.tapEmitterProvider.get(), this.eventEmitterProvider.get(), this.clickEmitterProvider.get(), buildConfig(), (EventFilter) ParentComponent.eventFilter(this.parentComponent).get(), this.screenEmitterProvider.get(), this.messageEmitterProvider.get(), this.progressEmitterProvider.get(), this.visibilityTrackerProvider.get());
    }

    @Override
    public final SecondaryHandler createSecondaryHandler() {
        // Takes exactly the primary handler's argument list, in the same order.
        return new SecondaryHandler(this.tapEmitterProvider.get(), this.eventEmitterProvider.get(), this.clickEmitterProvider.get(), buildConfig(), (EventFilter) ParentComponent.eventFilter(this.parentComponent).get(), this.screenEmitterProvider.get(), this.messageEmitterProvider.get(), this.progressEmitterProvider.get(), this.visibilityTrackerProvider.get());
    }

    @Override
    public final AdEngine createEngine() {
        AdRequestInfo requestInfo = this.settings.requestInfo();
        Checks.requireNonNull(requestInfo);
        AdIdentity identity = this.settings.identity();
        Checks.requireNonNull(identity);
        StartEmitter startEmitter = this.startEmitterProvider.get();
        DisplayEmitter displayEmitter = buildConfig();
        AdapterInfo adapterInfo = ParentComponent.adapterModule(this.parentComponent).adapterInfo();
        // Identity is read a second time; one settings.identity() value feeds the parameters and
        // another feeds the summary.
        AdIdentity summaryIdentity = this.settings.identity();
        Checks.requireNonNull(summaryIdentity);
        String requestKey = this.settings.requestKey();
        SummaryStore summaryStore = (SummaryStore) ParentComponent.summaryStore(this.parentComponent).get();
        RequestSummary requestSummary = new RequestSummary(summaryIdentity, requestKey, summaryStore);
        SharedListener sharedListener = this.sharedListenerProvider.get();
        // Expected size 2: one addAll of adapter media listeners and one add of the parent's media
        // listener.
        SetSnapshotBuilder mediaBuilder = SetSnapshot.builderWithExpectedSize(2);
        mediaBuilder.addAll(AdapterMediaListenersFactory.create(ParentComponent.adapterModule(this.parentComponent)));
        mediaBuilder.add(ParentComponent.mediaListener(this.parentComponent));
        MediaEmitter mediaEmitter = MediaEmitterFactory.newInstance(mediaBuilder.build());
        EngineParameters parameters = new EngineParameters(requestInfo, identity, startEmitter, displayEmitter, adapterInfo, requestSummary, sharedListener, mediaEmitter);
        Context context = (Context) ParentComponent.context(this.parentComponent).get();
        ResponseLayout layout = this.moduleFactory.responseLayout();
        Checks.requireNonNull(layout);
        View view = this.moduleFactory.view();
        Checks.requireNonNull(view);
        AdHost host = this.moduleFactory.adHost();
        RenderSettings renderSettings = this.moduleFactory.renderSettings();
        Checks.requireNonNull(renderSettings);
        PerformanceMonitor monitor = ParentComponent.monitoring(this.parentComponent).monitor();
        Checks.requireNonNull(monitor);
        // The observer goes in as CachedProviders.lazy over engineObserverProvider, whose delegate
        // the constructor set after building the engine binding; the executor comes from the root
        // component.
        return EngineFactory.newInstance(parameters, context, layout, view, host, renderSettings, monitor, this.renderEmitterProvider.get(), CachedProviders.lazy(this.engineObserverProvider), (Executor) RootComponent.executor(this.parentComponent.root).get());
    }

    @Override
    public final AdController getRoot() {
        return this.adControllerProvider.get();
    }

    @Override
    public final ReportEmitter getEventRouter() {
        return this.reportEmitterProvider.get();
    }

    @Override
    public final EventCoordinator createEventCoordinator() {
        return EventCoordinatorFactory.newInstance(this.tapEmitterProvider.get(), this.eventEmitterProvider.get(), this.renderEmitterProvider.get(), this.reportEmitterProvider.get(), this.viewSessionProvider.get());
    }

    /**
     * Statement order matters: Java forbids reading a blank final field through this before it is
     * assigned, so each provider must come after every provider it is passed. Many statements
     * fetch the same parent or root provider again under a new local name; the locals are
     * short-lived names for those lookups.
     */
    public ServiceComponent(ParentComponent parent, ConfigurationModule settings, ComponentModule moduleFactory, ComponentBuilder builder) {
        super();
        this.parentComponent = parent;
        this.moduleFactory = moduleFactory;
        this.settings = settings;
        this.stateHolder = new StateModule();
        this.resultMapper = new ResultModule();
        // Not memoized; every identity-dependent factory below receives this same provider object.
        this.identityProvider = new AdIdentityFactory(settings);
        Provider contextSource = ParentComponent.context(this.parentComponent);
        Provider statsConfig = RootComponent.statsConfig(this.parentComponent.root);
        this.statsCollectorProvider = CachedProviders.memoize(new StatsCollectorFactory(contextSource, this.identityProvider, statsConfig));
        this.statsStartListenerProvider = CachedProviders.memoize(new StatsStartListenerFactory(this.listenerRegistry, this.statsCollectorProvider));
        Provider sessionSource = RootComponent.sessionSource(this.parentComponent.root);
        this.sessionProvider = CachedProviders.memoize(new SessionFactory(sessionSource));
        this.configJsonProvider = CachedProviders.memoize(new ConfigJsonFactory(this.identityProvider));
        Provider trackerClock = RootComponent.clock(this.parentComponent.root);
        TimeSourceFactory timeSource = TimeSourceFactory.instance();
        // The view chain runs tracker, then monitor and sampler, then session; each step takes the
        // providers before it, so they must stay in this order.
        this.viewTrackerProvider = CachedProviders.memoize(new ViewTrackerFactory(this.identityProvider, trackerClock, this.configJsonProvider, timeSource));
        Provider monitorEnvironment = ParentComponent.environment(this.parentComponent);
        this.viewMonitorProvider = CachedProviders.memoize(new ViewMonitorFactory(monitorEnvironment, this.viewTrackerProvider));
        SchedulerFactory samplerScheduler = SchedulerFactory.instance();
        this.viewSamplerProvider = CachedProviders.memoize(new ViewSamplerFactory(this.viewTrackerProvider, this.sessionProvider, (Provider) samplerScheduler));
        Provider sessionExecutor = RootComponent.executor(this.parentComponent.root);
        Provider sessionScheduler = RootComponent.scheduler(this.parentComponent.root);
        // The view session joins the session, monitor and sampler with the root executor and
        // scheduler; it later feeds the start, ad-event and report sets, the event coordinator and
        // the controller.
        this.viewSessionProvider = CachedProviders.memoize(new ViewSessionFactory(this.sessionProvider, this.viewMonitorProvider, sessionExecutor, this.viewSamplerProvider, sessionScheduler));
        ExecutorFactory viewStartExecutor = ExecutorFactory.instance();
        this.viewStartListenersProvider = CachedProviders.memoize(new ViewStartListenersFactory(this.viewSessionProvider, (Provider) viewStartExecutor, this.configJsonProvider));
        // Built from moduleFactory and not memoized; the host signal, host monitor and engine
        // factories all take it.
        this.adHostProvider = new AdHostFactory(moduleFactory);
        this.hostSignalProvider = new HostSignalFactory(this.adHostProvider);
        this.hostSignalStartListenerProvider = new HostSignalStartListenerFactory(this.signalQueue, this.hostSignalProvider);
        // The two counts match what follows: two addProvider calls and three addCollectionProvider
        // calls. Every SetProvider.builder below keeps this pattern, for example (5, 2) for taps,
        // so adding a contributor means raising the matching count.
        SetProviderBuilder startListeners = SetProvider.builder(2, 3);
        startListeners.addCollectionProvider(ParentComponent.startListeners(this.parentComponent));
        startListeners.addCollectionProvider(ParentComponent.extraStartListeners(this.parentComponent));
        startListeners.addProvider(this.statsStartListenerProvider);
        startListeners.addCollectionProvider(this.viewStartListenersProvider);
        startListeners.addProvider(this.hostSignalStartListenerProvider);
        this.startListenersProvider = startListeners.build();
        this.startEmitterProvider = CachedProviders.memoize(new StartEmitterFactory(this.startListenersProvider));
        // SharedListenerFactory.instance() is memoized here once and reused by every shared
        // listener entry below.
        this.sharedListenerProvider = CachedProviders.memoize(SharedListenerFactory.instance());
        Provider clickExecutor = RootComponent.executor(this.parentComponent.root);
        this.sharedClickListenerProvider = CachedProviders.memoize(new SharedClickListenerFactory(this.sharedListenerProvider, clickExecutor));
        this.requestInfoProvider = new AdRequestInfoFactory(settings);
        this.responseDetailsProvider = new ResponseDetailsFactory(settings);
        Provider reporterBackgroundExecutor = RootComponent.backgroundExecutor(this.parentComponent.root);
        Provider reporterTimer = RootComponent.timer(this.parentComponent.root);
        this.responseReporterProvider = CachedProviders.memoize(new ResponseReporterFactory(reporterBackgroundExecutor, reporterTimer, this.identityProvider, this.responseDetailsProvider));
        this.viewProvider = new AdViewFactory(moduleFactory);
        Provider trackerEnvironment = ParentComponent.environment(this.parentComponent);
        ExecutorFactory trackerExecutor = ExecutorFactory.instance();
        Provider trackerEventConfig = RootComponent.eventConfig(this.parentComponent.root);
        Provider trackerClickSettings = ParentComponent.clickSettings(this.parentComponent);
        Provider trackerTransport = RootComponent.transport(this.parentComponent.root);
        Provider trackerClickReporter = ParentComponent.clickReporter(this.parentComponent);
        Provider trackerSettings = RootComponent.trackerSettings(this.parentComponent.root);
        // The event tracker takes eleven inputs, including the response reporter and the ad view,
        // so both must be assigned above it.
        this.eventTrackerProvider = CachedProviders.memoize(new EventTrackerFactory(trackerEnvironment, (Provider) trackerExecutor, trackerEventConfig, this.requestInfoProvider, this.identityProvider, trackerClickSettings, this.responseReporterProvider, this.viewProvider, trackerTransport, trackerClickReporter, trackerSettings));
        ExecutorFactory trackerClickExecutor = ExecutorFactory.instance();
        this.trackerClickListenerProvider = new TrackerClickListenerFactory(this.eventTrackerProvider, (Provider) trackerClickExecutor);
        SetProviderBuilder clickListeners = SetProvider.builder(3, 2);
        clickListeners.addProvider(ParentComponent.clickListener(this.parentComponent));
        clickListeners.addCollectionProvider(ParentComponent.clickListeners(this.parentComponent));
        clickListeners.addCollectionProvider(ParentComponent.extraClickListeners(this.parentComponent));
        clickListeners.addProvider(this.sharedClickListenerProvider);
        clickListeners.addProvider(this.trackerClickListenerProvider);
        this.clickListenersProvider = clickListeners.build();
        this.clickEmitterProvider = CachedProviders.memoize(new ClickEmitterFactory(this.clickListenersProvider));
        Provider senderEnvironment = ParentComponent.environment(this.parentComponent);
        Provider senderPingClient = RootComponent.pingClient(this.parentComponent.root);
        Provider senderPingSettings = RootComponent.pingSettings(this.parentComponent.root);
        Provider senderBackgroundExecutor = RootComponent.backgroundExecutor(this.parentComponent.root);
        // Sender and scheduler read the same environment, ping client, request info, identity and
        // background executor, but only the sender takes ping settings and only the scheduler
        // takes storage and the parent's ping config.
        this.pingSenderProvider = CachedProviders.memoize(new PingSenderFactory(senderEnvironment, senderPingClient, senderPingSettings, this.requestInfoProvider, this.identityProvider, senderBackgroundExecutor));
        Provider schedulerEnvironment = ParentComponent.environment(this.parentComponent);
        Provider schedulerPingClient = RootComponent.pingClient(this.parentComponent.root);
        Provider schedulerBackgroundExecutor = RootComponent.backgroundExecutor(this.parentComponent.root);
        Provider schedulerStorage = RootComponent.storage(this.parentComponent.root);
        Provider schedulerPingConfig = ParentComponent.pingConfig(this.parentComponent);
        this.pingSchedulerProvider = CachedProviders.memoize(new PingSchedulerFactory(schedulerEnvironment, schedulerPingClient, this.requestInfoProvider, this.identityProvider, schedulerBackgroundExecutor, schedulerStorage, schedulerPingConfig));
        ExecutorFactory pingTapExecutor = ExecutorFactory.instance();
        this.pingTapListenerProvider = CachedProviders.memoize(new PingTapListenerFactory(this.pingSenderProvider, (Provider) pingTapExecutor, this.pingSchedulerProvider));
        Provider tapExecutor = RootComponent.executor(this.parentComponent.root);
        this.sharedTapListenerProvider = CachedProviders.memoize(new SharedTapListenerFactory(this.sharedListenerProvider, tapExecutor));
        ExecutorFactory trackerTapExecutor = ExecutorFactory.instance();
        this.trackerTapListenerProvider = new TrackerTapListenerFactory(this.eventTrackerProvider, (Provider) trackerTapExecutor);
        // Trace of (5, 2): tapListener, extraTapListener and the ping, shared and tracker entries
        // are the five single providers; the parent's two tap sets are the collections.
        SetProviderBuilder tapListeners = SetProvider.builder(5, 2);
        tapListeners.addProvider(ParentComponent.tapListener(this.parentComponent));
        tapListeners.addProvider(ParentComponent.extraTapListener(this.parentComponent));
        tapListeners.addCollectionProvider(ParentComponent.tapListeners(this.parentComponent));
        tapListeners.addCollectionProvider(ParentComponent.extraTapListeners(this.parentComponent));
        tapListeners.addProvider(this.pingTapListenerProvider);
        tapListeners.addProvider(this.sharedTapListenerProvider);
        tapListeners.addProvider(this.trackerTapListenerProvider);
        this.tapListenersProvider = tapListeners.build();
        this.tapEmitterProvider = CachedProviders.memoize(new TapEmitterFactory(this.tapListenersProvider));
        Provider hostMonitorEnvironment = ParentComponent.environment(this.parentComponent);
        Provider hostMonitorClock = RootComponent.clock(this.parentComponent.root);
        // The host monitor is memoized and shared by an ad-event entry and a display entry, both
        // created through moduleFactory, and buildConfig reads it too.
        this.hostMonitorProvider = CachedProviders.memoize(new HostMonitorFactory(hostMonitorEnvironment, this.adHostProvider, this.identityProvider, hostMonitorClock));
        this.hostMonitorEventListenerProvider = new HostMonitorEventListenerFactory(moduleFactory, this.hostMonitorProvider);
        ExecutorFactory pingEventExecutor = ExecutorFactory.instance();
        this.pingEventListenerProvider = CachedProviders.memoize(new PingEventListenerFactory(this.pingSenderProvider, (Provider) pingEventExecutor, this.pingSchedulerProvider));
        Provider eventExecutor = RootComponent.executor(this.parentComponent.root);
        this.sharedEventListenerProvider = CachedProviders.memoize(new SharedEventListenerFactory(this.sharedListenerProvider, eventExecutor));
        Provider exposureExecutor = RootComponent.executor(this.parentComponent.root);
        this.sharedExposureListenerProvider = CachedProviders.memoize(new SharedExposureListenerFactory(this.sharedListenerProvider, exposureExecutor));
        SetProviderBuilder exposureListeners = SetProvider.builder(1, 1);
        exposureListeners.addCollectionProvider(ParentComponent.exposureListeners(this.parentComponent));
        exposureListeners.addProvider(this.sharedExposureListenerProvider);
        this.exposureListenersProvider = exposureListeners.build();
        // The exposure emitter must exist before the ad-event and resume sets, which each wrap it
        // in an entry.
        this.exposureEmitterProvider = CachedProviders.memoize(new ExposureEmitterFactory(this.exposureListenersProvider, this.identityProvider));
        ExecutorFactory exposureEventExecutor = ExecutorFactory.instance();
        this.exposureEventListenerProvider = new ExposureEventListenerFactory(this.exposureEmitterProvider, (Provider) exposureEventExecutor);
        ExecutorFactory trackerEventExecutor = ExecutorFactory.instance();
        this.trackerEventListenerProvider = new TrackerEventListenerFactory(this.eventTrackerProvider, (Provider) trackerEventExecutor);
        ExecutorFactory viewEventExecutor = ExecutorFactory.instance();
        this.viewEventListenersProvider = CachedProviders.memoize(new ViewEventListenersFactory(this.viewSessionProvider, (Provider) viewEventExecutor, this.configJsonProvider));
        // Trace of (7, 3): the parent's two single listeners plus host monitor, ping, shared,
        // exposure and tracker entries make seven; the parent's two sets and the view session's
        // set make three.
        SetProviderBuilder eventListeners = SetProvider.builder(7, 3);
        eventListeners.addProvider(ParentComponent.eventListener(this.parentComponent));
        eventListeners.addProvider(ParentComponent.extraEventListener(this.parentComponent));
        eventListeners.addCollectionProvider(ParentComponent.eventListeners(this.parentComponent));
        eventListeners.addCollectionProvider(ParentComponent.extraEventListeners(this.parentComponent));
        eventListeners.addProvider(this.hostMonitorEventListenerProvider);
        eventListeners.addProvider(this.pingEventListenerProvider);
        eventListeners.addProvider(this.sharedEventListenerProvider);
        eventListeners.addProvider(this.exposureEventListenerProvider);
        eventListeners.addProvider(this.trackerEventListenerProvider);
        eventListeners.addCollectionProvider(this.viewEventListenersProvider);
        this.eventListenersProvider = eventListeners.build();
        this.eventEmitterProvider = CachedProviders.memoize(new AdEventEmitterFactory(this.eventListenersProvider));
        Provider renderTimer = RootComponent.timer(this.parentComponent.root);
        // The render listener uses the root timer and identity and joins the parent's render set;
        // the emitter over them also goes to EngineFactory and the event coordinator.
        this.renderListenerProvider = CachedProviders.memoize(new RenderListenerFactory(this.identityProvider, renderTimer));
        ExecutorFactory renderExecutor = ExecutorFactory.instance();
        this.renderListenerEntryProvider = new RenderListenerEntryFactory(this.renderListenerProvider, (Provider) renderExecutor);
        SetProviderBuilder renderListeners = SetProvider.builder(1, 1);
        renderListeners.addCollectionProvider(ParentComponent.renderListeners(this.parentComponent));
        renderListeners.addProvider(this.renderListenerEntryProvider);
        this.renderListenersProvider = renderListeners.build();
        this.renderEmitterProvider = CachedProviders.memoize(new RenderEmitterFactory(this.renderListenersProvider));
        Provider resumeExecutor = RootComponent.executor(this.parentComponent.root);
        this.sharedResumeListenerProvider = CachedProviders.memoize(new SharedResumeListenerFactory(this.sharedListenerProvider, resumeExecutor));
        ExecutorFactory exposureResumeExecutor = ExecutorFactory.instance();
        this.exposureResumeListenerProvider = new ExposureResumeListenerFactory(this.exposureEmitterProvider, (Provider) exposureResumeExecutor);
        SetProviderBuilder resumeListeners = SetProvider.builder(2, 1);
        resumeListeners.addCollectionProvider(ParentComponent.resumeListeners(this.parentComponent));
        resumeListeners.addProvider(this.sharedResumeListenerProvider);
        resumeListeners.addProvider(this.exposureResumeListenerProvider);
        this.resumeListenersProvider = resumeListeners.build();
        this.resumeEmitterProvider = CachedProviders.memoize(new ResumeEmitterFactory(this.resumeListenersProvider));
        // Placed after the ad-event and resume emitters, which it takes, and before the display
        // and report sets, which take it.
        this.lifecycleBridgeProvider = CachedProviders.memoize(new LifecycleBridgeFactory(this.identityProvider, this.eventEmitterProvider, this.resumeEmitterProvider));
        this.statsDisplayListenerProvider = CachedProviders.memoize(new StatsDisplayListenerFactory(this.listenerRegistry, this.statsCollectorProvider));
        this.clickRelayProvider = CachedProviders.memoize(new ClickRelayFactory(this.clickEmitterProvider));
        // The click relay wraps the click emitter and enters the screen set, so the screen set
        // depends on the whole click chain above.
        this.clickRelayScreenListenerProvider = new ClickRelayScreenListenerFactory(this.listenerRegistry, this.clickRelayProvider);
        Provider screenExecutor = RootComponent.executor(this.parentComponent.root);
        this.sharedScreenListenerProvider = CachedProviders.memoize(new SharedScreenListenerFactory(this.sharedListenerProvider, screenExecutor));
        SetProviderBuilder screenListeners = SetProvider.builder(2, 1);
        screenListeners.addCollectionProvider(ParentComponent.screenListeners(this.parentComponent));
        screenListeners.addProvider(this.clickRelayScreenListenerProvider);
        screenListeners.addProvider(this.sharedScreenListenerProvider);
        this.screenListenersProvider = screenListeners.build();
        this.screenEmitterProvider = CachedProviders.memoize(new ScreenEmitterFactory(this.screenListenersProvider));
        // Trace of (0, 1): the message set is only the parent's collection, with no local entry.
        SetProviderBuilder messageListeners = SetProvider.builder(0, 1);
        messageListeners.addCollectionProvider(ParentComponent.messageListeners(this.parentComponent));
        this.messageListenersProvider = messageListeners.build();
        this.messageEmitterProvider = CachedProviders.memoize(new MessageEmitterFactory(this.messageListenersProvider));
        ExecutorFactory pingProgressExecutor = ExecutorFactory.instance();
        this.pingProgressListenerProvider = CachedProviders.memoize(new PingProgressListenerFactory(this.pingSenderProvider, (Provider) pingProgressExecutor, this.pingSchedulerProvider));
        // Trace of (1, 0): progress has only the ping entry; the open set below has the same
        // shape.
        SetProviderBuilder progressListeners = SetProvider.builder(1, 0);
        progressListeners.addProvider(this.pingProgressListenerProvider);
        this.progressListenersProvider = progressListeners.build();
        this.progressEmitterProvider = CachedProviders.memoize(new ProgressEmitterFactory(this.progressListenersProvider));
        Provider closeExecutor = RootComponent.executor(this.parentComponent.root);
        this.sharedCloseListenerProvider = CachedProviders.memoize(new SharedCloseListenerFactory(this.sharedListenerProvider, closeExecutor));
        ExecutorFactory trackerCloseExecutor = ExecutorFactory.instance();
        this.trackerCloseListenerProvider = new TrackerCloseListenerFactory(this.eventTrackerProvider, (Provider) trackerCloseExecutor);
        SetProviderBuilder closeListeners = SetProvider.builder(2, 1);
        closeListeners.addCollectionProvider(ParentComponent.closeListeners(this.parentComponent));
        closeListeners.addProvider(this.sharedCloseListenerProvider);
        closeListeners.addProvider(this.trackerCloseListenerProvider);
        this.closeListenersProvider = closeListeners.build();
        // Like the display and media emitter providers, the close emitter factory is not wrapped
        // in CachedProviders.memoize; the visibility tracker takes this provider.
        this.closeEmitterProvider = new CloseEmitterFactory(this.closeListenersProvider);
        ExecutorFactory pingOpenExecutor = ExecutorFactory.instance();
        this.pingOpenListenerProvider = CachedProviders.memoize(new PingOpenListenerFactory(this.pingSenderProvider, (Provider) pingOpenExecutor, this.pingSchedulerProvider));
        SetProviderBuilder openListeners = SetProvider.builder(1, 0);
        openListeners.addProvider(this.pingOpenListenerProvider);
        this.openListenersProvider = openListeners.build();
        ExecutorFactory visibilityExecutor = ExecutorFactory.instance();
        this.visibilityTrackerProvider = CachedProviders.memoize(new VisibilityTrackerFactory(this.closeEmitterProvider, this.openListenersProvider, (Provider) visibilityExecutor));
        this.lifecycleDisplayListenersProvider = new LifecycleDisplayListenersFactory(moduleFactory, this.lifecycleBridgeProvider);
        this.hostMonitorDisplayListenerProvider = new HostMonitorDisplayListenerFactory(moduleFactory, this.hostMonitorProvider);
        Provider displayContext = ParentComponent.context(this.parentComponent);
        Provider displayClock = RootComponent.clock(this.parentComponent.root);
        Provider displaySettings = ParentComponent.displaySettings(this.parentComponent);
        this.contextDisplayListenerProvider = new ContextDisplayListenerFactory(moduleFactory, displayContext, displayClock, this.identityProvider, displaySettings);
        ExecutorFactory trackerDisplayExecutor = ExecutorFactory.instance();
        this.trackerDisplayListenerProvider = new TrackerDisplayListenerFactory(this.eventTrackerProvider, (Provider) trackerDisplayExecutor);
        // Trace of (9, 4): root, primary, secondary, fallback and extra parent listeners plus host
        // monitor, context, stats and tracker entries are nine; three parent sets and the
        // lifecycle set are four.
        SetProviderBuilder displayListeners = SetProvider.builder(9, 4);
        displayListeners.addProvider(RootComponent.rootDisplayListener(this.parentComponent.root));
        displayListeners.addProvider(ParentComponent.primaryDisplayListener(this.parentComponent));
        displayListeners.addProvider(ParentComponent.secondaryDisplayListener(this.parentComponent));
        displayListeners.addProvider(ParentComponent.fallbackDisplayListener(this.parentComponent));
        displayListeners.addCollectionProvider(ParentComponent.displayListeners(this.parentComponent));
        displayListeners.addCollectionProvider(ParentComponent.extraDisplayListeners(this.parentComponent));
        displayListeners.addCollectionProvider(ParentComponent.lateDisplayListeners(this.parentComponent));
        displayListeners.addProvider(ParentComponent.extraDisplayListener(this.parentComponent));
        displayListeners.addCollectionProvider(this.lifecycleDisplayListenersProvider);
        displayListeners.addProvider(this.hostMonitorDisplayListenerProvider);
        displayListeners.addProvider(this.contextDisplayListenerProvider);
        displayListeners.addProvider(this.statsDisplayListenerProvider);
        displayListeners.addProvider(this.trackerDisplayListenerProvider);
        this.displayListenersProvider = displayListeners.build();
        this.displayEmitterProvider = new DisplayEmitterFactory(moduleFactory, this.displayListenersProvider);
        this.requestKeyProvider = new RequestKeyFactory(settings);
        Provider summaryStore = ParentComponent.summaryStore(this.parentComponent);
        // Same inputs as the RequestSummary that createEngine builds by hand: identity, request
        // key and the parent's summary store.
        this.requestSummaryProvider = new RequestSummaryFactory(this.identityProvider, this.requestKeyProvider, summaryStore);
        SetProviderBuilder mediaListeners = SetProvider.builder(1, 1);
        mediaListeners.addCollectionProvider(ParentComponent.mediaListeners(this.parentComponent));
        mediaListeners.addProvider(ParentComponent.extraMediaListener(this.parentComponent));
        this.mediaListenersProvider = mediaListeners.build();
        this.mediaEmitterProvider = new MediaEmitterFactory(this.mediaListenersProvider);
        Provider engineSettings = ParentComponent.engineSettings(this.parentComponent);
        // Eight providers in the order the EngineParameters constructor takes values in
        // createEngine, with engine settings in the slot where createEngine passes adapterInfo.
        this.engineParametersProvider = new EngineParametersFactory(this.requestInfoProvider, this.identityProvider, this.startEmitterProvider, this.displayEmitterProvider, engineSettings, this.requestSummaryProvider, this.sharedListenerProvider, this.mediaEmitterProvider);
        this.responseLayoutProvider = new ResponseLayoutFactory(moduleFactory);
        this.renderSettingsProvider = new RenderSettingsFactory(moduleFactory);
        // The observer depends on the engine binding, so it is wired in through a delegate afterwards.
        this.engineObserverProvider = new DelegateProvider<>();
        Provider engineContext = ParentComponent.context(this.parentComponent);
        Provider engineMonitor = ParentComponent.engineMonitor(this.parentComponent);
        Provider engineExecutor = RootComponent.executor(this.parentComponent.root);
        // EngineFactory receives the still-empty delegate; it is filled only after
        // engineBindingProvider, which wraps this engine provider, is assigned.
        this.engineProvider = new EngineFactory(this.engineParametersProvider, engineContext, this.responseLayoutProvider, this.viewProvider, this.adHostProvider, this.renderSettingsProvider, engineMonitor, this.renderEmitterProvider, this.engineObserverProvider, engineExecutor);
        this.engineBindingProvider = new EngineBindingFactory(moduleFactory, this.engineProvider);
        Provider observerContext = ParentComponent.context(this.parentComponent);
        Provider observerSettings = ParentComponent.observerSettings(this.parentComponent);
        Provider observerDisplaySettings = ParentComponent.displaySettings(this.parentComponent);
        // Closes the engine and observer cycle: the observer factory takes engineBindingProvider,
        // which exists only now, so nothing should call get on engineObserverProvider before this
        // statement.
        DelegateProvider.setDelegate(this.engineObserverProvider, new EngineObserverFactory(observerContext, observerSettings, observerDisplaySettings, this.engineBindingProvider));
        this.lifecycleReportListenersProvider = new LifecycleReportListenersFactory(moduleFactory, this.lifecycleBridgeProvider);
        Provider reportEnvironment = ParentComponent.environment(this.parentComponent);
        Provider reportDisplaySettings = ParentComponent.displaySettings(this.parentComponent);
        this.reportConfigProvider = new ReportConfigFactory(moduleFactory, reportEnvironment, reportDisplaySettings);
        // The report config comes from moduleFactory with environment and display settings; the
        // memoized report source built on it feeds one report entry.
        this.reportSourceProvider = CachedProviders.memoize(new ReportSourceFactory(this.reportConfigProvider));
        ExecutorFactory sourceReportExecutor = ExecutorFactory.instance();
        this.sourceReportListenerProvider = new SourceReportListenerFactory(moduleFactory, this.reportSourceProvider, (Provider) sourceReportExecutor);
        ExecutorFactory viewReportExecutor = ExecutorFactory.instance();
        this.viewReportListenersProvider = CachedProviders.memoize(new ViewReportListenersFactory(this.viewSessionProvider, (Provider) viewReportExecutor, this.configJsonProvider));
        // Trace of (1, 3): the source report entry is the single provider; the parent, lifecycle
        // and view session report sets are the three collections.
        SetProviderBuilder reportListeners = SetProvider.builder(1, 3);
        reportListeners.addCollectionProvider(ParentComponent.reportListeners(this.parentComponent));
        reportListeners.addCollectionProvider(this.lifecycleReportListenersProvider);
        reportListeners.addProvider(this.sourceReportListenerProvider);
        reportListeners.addCollectionProvider(this.viewReportListenersProvider);
        this.reportListenersProvider = reportListeners.build();
        Provider reportContext = ParentComponent.context(this.parentComponent);
        this.reportEmitterProvider = CachedProviders.memoize(new ReportEmitterFactory(reportContext, this.reportListenersProvider, this.identityProvider));
        Provider resultContext = ParentComponent.context(this.parentComponent);
        Provider resultClock = RootComponent.clock(this.parentComponent.root);
        Provider resultSettings = RootComponent.resultSettings(this.parentComponent.root);
        // The result store takes resultMapper, created earlier in this constructor, with context,
        // clock, identity and result settings; the UI state and the controller both take it.
        this.resultStoreProvider = CachedProviders.memoize(new ResultStoreFactory(this.resultMapper, resultContext, resultClock, this.identityProvider, resultSettings));
        Provider uiStateContext = ParentComponent.context(this.parentComponent);
        this.uiStateProvider = CachedProviders.memoize(new UiStateFactory(this.stateHolder, uiStateContext, this.resultStoreProvider));
        Provider appStateSource = ParentComponent.appStateSource(this.parentComponent);
        this.moduleAppStateListenerProvider = new ModuleAppStateListenerFactory(moduleFactory, appStateSource);
        SetProviderBuilder appStateListeners = SetProvider.builder(1, 1);
        appStateListeners.addCollectionProvider(ParentComponent.appStateListeners(this.parentComponent));
        appStateListeners.addProvider(this.moduleAppStateListenerProvider);
        this.appStateListenersProvider = appStateListeners.build();
        this.appStateEmitterProvider = CachedProviders.memoize(new AppStateEmitterFactory(this.appStateListenersProvider));
        Provider controllerSettings = ParentComponent.controllerSettings(this.parentComponent);
        Provider controllerEventFilter = ParentComponent.eventFilter(this.parentComponent);
        Provider controllerExecutor = RootComponent.executor(this.parentComponent.root);
        Provider controllerTransport = RootComponent.transport(this.parentComponent.root);
        Provider controllerBackgroundExecutor = RootComponent.backgroundExecutor(this.parentComponent.root);
        Provider controllerTimer = RootComponent.timer(this.parentComponent.root);
        Provider controllerPingSettings = RootComponent.pingSettings(this.parentComponent.root);
        Provider controllerStorage = RootComponent.storage(this.parentComponent.root);
        // Assigned last because it takes providers from nearly every chain above, including the
        // tap, click, screen, report and app-state emitters, the view session, the UI state and
        // the result store.
        this.adControllerProvider = CachedProviders.memoize(new AdControllerFactory(this.tapEmitterProvider, this.clickEmitterProvider, controllerSettings, this.screenEmitterProvider, controllerEventFilter, controllerExecutor, this.reportEmitterProvider, this.viewSessionProvider, this.uiStateProvider, this.resultStoreProvider, controllerTransport, this.appStateEmitterProvider, controllerBackgroundExecutor, controllerTimer, controllerPingSettings, controllerStorage));
    }

    @Override
    public final ClickEmitter getClickEmitter() {
        throw null;
    }

    @Override
    public final TapEmitter getTapEmitter() {
        throw null;
    }

    @Override
    public final RenderEmitter getRenderEmitter() {
        throw null;
    }
}
