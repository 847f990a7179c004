package unnamed;

import android.content.Context;

public final class NativeAdLoaderFactory implements Provider {
    public final DependencyProvider<AppSettings> appSettingsProvider;
    public final DependencyProvider<NetworkMonitor> networkMonitorProvider;
    public final DependencyProvider<ClockSource> clockSourceProvider;
    public final DependencyProvider<LocationStore> locationStoreProvider;
    public final DependencyProvider<AnalyticsTracker> analyticsTrackerProvider;
    public final DependencyProvider<Context> contextProvider;
    public final DependencyProvider<AdRequest> adRequestProvider;
    public final DependencyProvider<Credential> credentialProvider;
    public final DependencyProvider<ThreadPoolProvider> threadPoolProviderProvider;

    public NativeAdLoaderFactory(DependencyProvider<AppSettings> appSettingsProvider,
                      DependencyProvider<NetworkMonitor> networkMonitorProvider,
                      DependencyProvider<ClockSource> clockSourceProvider,
                      DependencyProvider<LocationStore> locationStoreProvider,
                      DependencyProvider<AnalyticsTracker> analyticsTrackerProvider,
                      DependencyProvider<Context> contextProvider,
                      DependencyProvider<AdRequest> adRequestProvider,
                      DependencyProvider<Credential> credentialProvider,
                      DependencyProvider<ThreadPoolProvider> threadPoolProviderProvider) {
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
