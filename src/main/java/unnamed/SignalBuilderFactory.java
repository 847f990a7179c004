package unnamed;

import android.content.Context;

import javax.inject.Provider;

import org.json.JSONObject;

/**
 * Builds a new SignalBuilder on each get() call and keeps no instance of its own.
 */
public final class SignalBuilderFactory implements Provider {
    public final Provider<Context> context;
    public final Provider<SignalConfig> signalConfig;
    public final Provider<JSONObject> json;
    public final Provider<SignalCollector> signalCollector;
    public final Provider<SignalCache> signalCache;
    public final Provider<SignalSettings> signalSettings;
    public final Provider<LocationStore> locationStore;
    public final Provider<AnalyticsTracker> analyticsTracker;
    public final Provider<AdRequest> adRequest;
    public final Provider<Credential> credential;
    public final Provider<ThreadPoolProvider> threadPool;
    public final Provider<SignalReporter> signalReporter;
    public final Provider<SignalEncoder> signalEncoder;
    public final Provider<SignalLogger> signalLogger;
    public final Provider<SignalTimer> signalTimer;
    public final Provider<SignalDispatcher> signalDispatcher;

    /**
     * Only stores the sixteen providers. Nothing is resolved until get() runs.
     */
    public SignalBuilderFactory(Provider<Context> context, Provider<SignalConfig> signalConfig, Provider<JSONObject> json, Provider<SignalCollector> signalCollector, Provider<SignalCache> signalCache, Provider<SignalSettings> signalSettings, Provider<LocationStore> locationStore, Provider<AnalyticsTracker> analyticsTracker, Provider<AdRequest> adRequest, Provider<Credential> credential, Provider<ThreadPoolProvider> threadPool, Provider<SignalReporter> signalReporter, Provider<SignalEncoder> signalEncoder, Provider<SignalLogger> signalLogger, Provider<SignalTimer> signalTimer, Provider<SignalDispatcher> signalDispatcher) {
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
