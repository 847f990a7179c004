// Stand-in for the Mobile Ads SDK's parcel and logging helpers, which no registry here serves. Only
// the members the app's own code calls.
package unnamed;

import android.util.Log;

public class ParcelHelper {
    public static boolean isLevelEnabled(int level) {
        return Log.isLoggable("Ads", level);
    }

    public static void executeWithTag(Runnable task, String tag) {
        new Thread(task, tag).start();
    }
}
