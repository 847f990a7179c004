// Stand-in for the Mobile Ads SDK's crash logger, which no registry here serves: it writes errors
// to the device log and sends nothing.
package unnamed;

import android.content.Context;
import android.util.Log;

public class AdLogger {
    public static final Object lock = new Object();
    public static AdLogger instance;

    public AdLogger() {
    }

    public AdLogger(Context context, VersionInfo versionInfo) {
    }

    public void logError(Throwable error, String where) {
        Log.e("Ads", where, error);
    }
}
