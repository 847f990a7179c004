// Stand-in for the Mobile Ads SDK's shared services, which no registry here serves: no activity is
// tracked and no web view is made.
package unnamed;

import android.app.Activity;
import android.content.Context;

public class AppGlobals {
    public static final AppGlobals instance = new AppGlobals();

    public final AppUtils utils = new AppUtils();
    public final Clock clock = new Clock();
    public final ActivityTracker activityTracker = new ActivityTracker();
    public final ErrorReportConfig errorConfig = new ErrorReportConfig();
    public final IdGenerator idGenerator = new IdGenerator();
    public final AdWebViewFactory webViewFactory = new AdWebViewFactory();
    public final OverlayLauncher launcher = new OverlayLauncher();

    public static class ActivityTracker {
        public Context getContext() {
            return null;
        }

        public Activity getActivity() {
            return null;
        }
    }
}
