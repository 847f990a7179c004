// Stand-in for the Mobile Ads SDK's crash reporter, which no registry here serves: it logs.
package unnamed;

import android.content.Context;
import android.util.Log;

public class CrashReporter {
    public static CrashReporter getInstance(Context context, VersionInfo versionInfo) {
        return new CrashReporter();
    }

    public void report(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
