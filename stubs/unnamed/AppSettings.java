// Stand-in for the Mobile Ads SDK's app settings, which no registry here serves.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSettings {
    public final Context appContext;
    public final SharedPreferences prefs;

    public AppSettings(Context appContext, SharedPreferences prefs) {
        this.appContext = appContext;
        this.prefs = prefs;
    }
}
