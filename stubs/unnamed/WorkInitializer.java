// Stand-in for WorkManager's internal work launcher, which androidx.work keeps to itself.
package unnamed;

import androidx.work.WorkerParameters;

public interface WorkInitializer {
    void startWork(String workSpecId, WorkerParameters.RuntimeExtras runtimeExtras);
}
