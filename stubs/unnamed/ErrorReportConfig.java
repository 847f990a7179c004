// Stand-in for the Mobile Ads SDK's crash report settings, which no registry here serves.
package unnamed;

import android.content.Context;

public class ErrorReportConfig {
    public Context context;
    public VersionInfo versionInfo = VersionInfo.current();
}
