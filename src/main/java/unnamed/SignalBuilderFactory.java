/*
 * Injection provider that, on every get, pulls one value from each of sixteen providers and builds
 * a new SignalBuilder from them. The providers are held in fields set once by the constructor and
 * read in the same order as SignalBuilder's parameters. Whether two builders share a dependency
 * depends on whether its provider returns a cached or a fresh value.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import org.json.JSONObject;

public final class SignalBuilderFactory implements Provider {
    /**
     * Field order mirrors the constructor and get, which keeps the three lists easy to compare
     * when a dependency is added or removed.
     */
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
     * Takes providers, not values, so nothing is resolved until get runs; a dependency that fails
     * to build fails there, not here.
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
        // Each provider is asked once per call, in declaration order, so any provider with side
        // effects sees the same order every time.
        Context context = this.context.get();
        SignalConfig signalConfig = this.signalConfig.get();
        JSONObject jSONObject = this.json.get();
        SignalCollector signalCollector = this.signalCollector.get();
        SignalCache signalCache = this.signalCache.get();
        SignalSettings signalSettings = this.signalSettings.get();
        LocationStore locationStore = this.locationStore.get();
        AnalyticsTracker analyticsTracker = this.analyticsTracker.get();
        AdRequest adRequest = this.adRequest.get();
        Credential credential = this.credential.get();
        ThreadPoolProvider threadPoolProvider = this.threadPool.get();
        SignalReporter signalReporter = this.signalReporter.get();
        SignalEncoder signalEncoder = this.signalEncoder.get();
        SignalLogger signalLogger = this.signalLogger.get();
        SignalTimer signalTimer = this.signalTimer.get();
        SignalDispatcher signalDispatcher = this.signalDispatcher.get();
        // Arguments match SignalBuilder's constructor by position; adding a dependency needs a
        // field, a constructor parameter, a get call and an argument here.
        return new SignalBuilder(context, signalConfig, jSONObject, signalCollector, signalCache, signalSettings, locationStore, analyticsTracker, adRequest, credential, threadPoolProvider, signalReporter, signalEncoder, signalLogger, signalTimer, signalDispatcher);
    }
}
