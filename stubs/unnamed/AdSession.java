// Stand-in for the Mobile Ads SDK's ad session, which no registry here serves.
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class AdSession {
    public AdSession(Context context, DataStore dataStore, SignalSettings settings,
            Credential credential, Notifier notifier, TaskScheduler scheduler, AdFormat executor,
            ThreadPoolProvider threadPool, MetricsSink metrics,
            ScheduledExecutorService scheduledExecutor) {
    }
}
