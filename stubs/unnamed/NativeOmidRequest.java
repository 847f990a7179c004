// Stand-in for the Mobile Ads SDK's native measurement request, which no registry here serves.
package unnamed;

import android.content.Context;

public class NativeOmidRequest {
    public Context context;
    public SignalsProvider signalsProvider;
    public VersionInfo versionInfo;
    public AdController adManagerDependencies;
    public AnalyticsTracker actionTracker;
}
