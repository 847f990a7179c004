// Stand-in for the Mobile Ads SDK's event logger, which no registry here serves: it logs.
package unnamed;

import android.util.Log;

public class EventLogger {
    public void log(int eventType, int eventId, long latencyUs, Object extra, Object error) {
        Log.d("Ads", "event " + eventType + "/" + eventId + " took " + latencyUs + "us");
    }
}
