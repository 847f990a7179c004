package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class NativeAdLoaderFactory implements Provider {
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
        AppSettings reference = this.appSettingsProvider.get();
        NetworkMonitor providerRef2 = this.networkMonitorProvider.get();
        ClockSource providerRef3 = this.clockSourceProvider.get();
        LocationStore providerRef4 = this.locationStoreProvider.get();
        AnalyticsTracker providerRef5 = this.analyticsTrackerProvider.get();
        Context providerRef6 = this.contextProvider.get();
        AdRequest providerRef7 = this.adRequestProvider.get();
        Credential providerRef8 = this.credentialProvider.get();
        ThreadPoolProvider threadPoolProvider = this.threadPoolProviderProvider.get();
        return new NativeAdLoader(reference,
                providerRef2,
                providerRef3,
                providerRef4,
                providerRef5,
                providerRef6,
                providerRef7,
                providerRef8,
                threadPoolProvider);
    }
}
