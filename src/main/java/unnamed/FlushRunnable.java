/*
 * Flushes the sink reached through the queue's batcher, so a flush can be scheduled as a Runnable.
 */
package unnamed;

public final class FlushRunnable implements Runnable {
    public final BatchQueue batchQueue;

    public FlushRunnable(BatchQueue batchQueue) {
        this.batchQueue = batchQueue;
    }

    @Override
    public final void run() {
        this.batchQueue.batcher.sink.flush();
    }
}
