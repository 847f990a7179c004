// Stand-in for the Mobile Ads SDK's ad web view factory, which no registry here serves: it makes no
// web views.
package unnamed;

import android.content.Context;

public class AdWebViewFactory {
    public AdWebView create(AdSizeSpec size, Object listener, Object options) {
        return null;
    }

    public static AdWebView create(Context context, WebViewSize size, String tag, boolean fluid,
            boolean noAds, SignalsProvider signalsProvider, Object signals, VersionInfo versionInfo,
            Object cache, AdController adManagerDependencies, AnalyticsTracker actionTracker,
            Object delegate, Object config) {
        return null;
    }
}
