/*
 * Tracks one progressive load: a single named worker thread, the task currently running and any
 * fatal exception, with maybeThrowError reporting errors to callers.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ProgressiveLoadController {
    public IOException loadException;
    public LoadTask<? extends ProgressiveMediaLoader> currentLoad;
    public final ExecutorService loadingExecutor;

    public ProgressiveLoadController(String str) {
        int i = Util.sdkInt;
        // A single-thread executor runs submitted loads one at a time; the name is handed to
        // NamedThreadFactory.
        this.loadingExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(str));
    }

    /**
     * A stored loadException is thrown first; otherwise, with maxRetries 3, a task whose
     * errorCount is 3 stays silent and one at 4 rethrows its error.
     */
    public final void maybeThrowError() throws IOException {
        if (this.loadException != null) {
            throw this.loadException;
        } else if (this.currentLoad != null) {
            int i = this.currentLoad.maxRetries;
            if (this.currentLoad.error != null && this.currentLoad.errorCount > i) {
                throw this.currentLoad.error;
            }
        }
    }

    public final boolean isLoading() {
        return this.currentLoad != null;
    }
}
