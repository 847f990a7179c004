package unnamed;

/**
 * Flushes the batch queue's sink on whichever thread runs it.
 */
public final class FlushRunnable implements Runnable {
    public final BatchQueue listener;

    public FlushRunnable(BatchQueue batchQueue2) {
        this.listener = batchQueue2;
    }

    @Override
    public final void run() {
        this.listener.batcher.sink.flush();
    }
}
