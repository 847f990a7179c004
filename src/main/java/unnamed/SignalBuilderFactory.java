package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Builds a new SignalBuilder on each get() call and keeps no instance of its own.
 */
public final class SignalBuilderFactory implements Provider {
    public final DependencyProvider<Context> context;
    public final DependencyProvider<SignalConfig> signalConfig;
    public final DependencyProvider<JSONObject> json;
    public final DependencyProvider<SignalCollector> signalCollector;
    public final DependencyProvider<SignalCache> signalCache;
    public final DependencyProvider<SignalSettings> signalSettings;
    public final DependencyProvider<LocationStore> locationStore;
    public final DependencyProvider<AnalyticsTracker> analyticsTracker;
    public final DependencyProvider<AdRequest> adRequest;
    public final DependencyProvider<Credential> credential;
    public final DependencyProvider<ThreadPoolProvider> threadPool;
    public final DependencyProvider<SignalReporter> signalReporter;
    public final DependencyProvider<SignalEncoder> signalEncoder;
    public final DependencyProvider<SignalLogger> signalLogger;
    public final DependencyProvider<SignalTimer> signalTimer;
    public final DependencyProvider<SignalDispatcher> signalDispatcher;

    /**
     * Only stores the sixteen providers. Nothing is resolved until get() runs.
     */
    public SignalBuilderFactory(DependencyProvider<Context> context, DependencyProvider<SignalConfig> signalConfig, DependencyProvider<JSONObject> json, DependencyProvider<SignalCollector> signalCollector, DependencyProvider<SignalCache> signalCache, DependencyProvider<SignalSettings> signalSettings, DependencyProvider<LocationStore> locationStore, DependencyProvider<AnalyticsTracker> analyticsTracker, DependencyProvider<AdRequest> adRequest, DependencyProvider<Credential> credential, DependencyProvider<ThreadPoolProvider> threadPool, DependencyProvider<SignalReporter> signalReporter, DependencyProvider<SignalEncoder> signalEncoder, DependencyProvider<SignalLogger> signalLogger, DependencyProvider<SignalTimer> signalTimer, DependencyProvider<SignalDispatcher> signalDispatcher) {
        this.context = context;
        this.signalConfig = signalConfig;
        this.json = json;
        this.signalCollector = signalCollector;
        this.signalCache = signalCache;
        this.signalSettings = signalSettings;
        this.locationStore = locationStore;
        this.analyticsTracker = analyticsTracker;
        this.adRequest = adRequest;
        this.credential = credential;
        this.threadPool = threadPool;
        this.signalReporter = signalReporter;
        this.signalEncoder = signalEncoder;
        this.signalLogger = signalLogger;
        this.signalTimer = signalTimer;
        this.signalDispatcher = signalDispatcher;
    }

    @Override
    public final Object get() {
        // Every dependency is fetched again on each call. Whether that gives a shared or a fresh
        // object is up to each provider.
        Context context2 = this.context.get();
        SignalConfig signalConfig2 = this.signalConfig.get();
        JSONObject jSONObject = this.json.get();
        SignalCollector signalCollector2 = this.signalCollector.get();
        SignalCache signalCache2 = this.signalCache.get();
        SignalSettings signalSettings2 = this.signalSettings.get();
        LocationStore locationStore2 = this.locationStore.get();
        AnalyticsTracker analyticsTracker2 = this.analyticsTracker.get();
        AdRequest adRequest2 = this.adRequest.get();
        Credential credential2 = this.credential.get();
        ThreadPoolProvider threadPoolProvider = this.threadPool.get();
        SignalReporter signalReporter2 = this.signalReporter.get();
        SignalEncoder signalEncoder2 = this.signalEncoder.get();
        SignalLogger signalLogger2 = this.signalLogger.get();
        SignalTimer signalTimer2 = this.signalTimer.get();
        SignalDispatcher signalDispatcher2 = this.signalDispatcher.get();
        // Arguments are positional, in the same order as the fields above.
        SignalBuilder signalBuilder = new SignalBuilder(context2, signalConfig2, jSONObject, signalCollector2, signalCache2, signalSettings2, locationStore2, analyticsTracker2, adRequest2, credential2, threadPoolProvider, signalReporter2, signalEncoder2, signalLogger2, signalTimer2, signalDispatcher2);
        return signalBuilder;
    }
}
