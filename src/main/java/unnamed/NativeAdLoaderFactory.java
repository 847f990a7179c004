/*
 * Creates a new NativeAdLoader on each get call by pulling one value from each of nine injected
 * providers and passing them to its constructor. The providers are only stored at construction and
 * are not queried until get runs. Dependencies are therefore resolved at each get call rather than
 * when the factory is built. Whether each value is a new object or a reused one depends on the
 * provider that supplies it.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class NativeAdLoaderFactory implements Provider {
    /**
     * None of the provider fields is checked at construction. A null provider fails only when get
     * calls it, with a NullPointerException.
     */
    public final Provider<AppSettings> appSettingsProvider;
    public final Provider<NetworkMonitor> networkMonitorProvider;
    public final Provider<ClockSource> clockSourceProvider;
    public final Provider<LocationStore> locationStoreProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<AdRequest> adRequestProvider;
    public final Provider<Credential> credentialProvider;
    public final Provider<ThreadPoolProvider> threadPoolProviderProvider;

    public NativeAdLoaderFactory(Provider<AppSettings> appSettingsProvider,
                      Provider<NetworkMonitor> networkMonitorProvider,
                      Provider<ClockSource> clockSourceProvider,
                      Provider<LocationStore> locationStoreProvider,
                      Provider<AnalyticsTracker> analyticsTrackerProvider,
                      Provider<Context> contextProvider,
                      Provider<AdRequest> adRequestProvider,
                      Provider<Credential> credentialProvider,
                      Provider<ThreadPoolProvider> threadPoolProviderProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.clockSourceProvider = clockSourceProvider;
        this.locationStoreProvider = locationStoreProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.contextProvider = contextProvider;
        this.adRequestProvider = adRequestProvider;
        this.credentialProvider = credentialProvider;
        this.threadPoolProviderProvider = threadPoolProviderProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried one after another before the loader is built. If any provider
        // throws, get fails and no loader is created, although the providers already called have
        // run.
        AppSettings appSettings = this.appSettingsProvider.get();
        NetworkMonitor networkMonitor = this.networkMonitorProvider.get();
        ClockSource clockSource = this.clockSourceProvider.get();
        LocationStore locationStore = this.locationStoreProvider.get();
        AnalyticsTracker analyticsTracker = this.analyticsTrackerProvider.get();
        Context context = this.contextProvider.get();
        AdRequest adRequest = this.adRequestProvider.get();
        Credential credential = this.credentialProvider.get();
        ThreadPoolProvider threadPoolProvider = this.threadPoolProviderProvider.get();
        // The loader is a new instance per get call, so callers that need one shared loader must
        // keep the result themselves.
        return new NativeAdLoader(appSettings,
                networkMonitor,
                clockSource,
                locationStore,
                analyticsTracker,
                context,
                adRequest,
                credential,
                threadPoolProvider);
    }
}
