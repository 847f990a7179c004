// Stand-in for the Mobile Ads SDK's native ad loader, which no registry here serves.
package unnamed;

import android.content.Context;

public class NativeAdLoader implements NativeAd {
    public NativeAdLoader(AppSettings appSettings, NetworkMonitor networkMonitor,
            ClockSource clockSource, LocationStore locationStore, AnalyticsTracker analyticsTracker,
            Context context, AdRequest adRequest, Credential credential,
            ThreadPoolProvider threadPoolProvider) {
    }
}
