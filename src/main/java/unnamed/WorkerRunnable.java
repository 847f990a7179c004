/*
 * Runnable that, when run, asks the processor's launcher to start the work spec with the given id
 * and runtime extras.
 */
package unnamed;

import androidx.work.WorkerParameters;

public class WorkerRunnable implements Runnable {
    public WorkProcessor processor;
    public String workSpecId;
    public WorkerParameters.RuntimeExtras params;


    public WorkerRunnable(WorkProcessor processor, String workSpecId, WorkerParameters.RuntimeExtras params) {
        this.processor = processor;
        this.workSpecId = workSpecId;
        this.params = params;
    }

    @Override
    public void run() {
        // The launcher is read from the processor when run is called, not at construction.
        WorkInitializer initializer = processor.launcher;
        initializer.startWork(workSpecId, params);
    }
}
