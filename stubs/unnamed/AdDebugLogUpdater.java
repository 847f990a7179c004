// Stand-in for the Mobile Ads SDK's debug-logging switch, which no registry here serves: its task
// turns debug logging on.
package unnamed;

import android.content.Context;

public class AdDebugLogUpdater {
    public AdDebugLogUpdater(Context context) {
    }

    public Runnable createTask() {
        return new Runnable() {
            @Override
            public void run() {
                synchronized (AdDebugState.lock) {
                    AdDebugState.enabled = true;
                }
            }
        };
    }
}
