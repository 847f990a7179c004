/*
 * Queue of timed entries that removes entries older than maxAgeMs from its head before each poll
 * or size call. Polls, evictions and returned entries are counted in a shared TimingState.
 */
package unnamed;

import java.util.LinkedList;

public final class ExpiringQueue {

    public final int capacity;

    public final int maxAgeMs;

    public final TimingState stats;

    public final LinkedList<TimedEntry<?>> entries = new LinkedList<>();

    public ExpiringQueue(int capacity, int maxAgeMs) {
        this.capacity = capacity;
        this.maxAgeMs = maxAgeMs;
        this.stats = new TimingState();
    }

    public final TimedEntry<?> poll() {
        TimingState s = this.stats;
        // Each poll records the current time and raises the call count, even when nothing is
        // returned.
        s.lastTime = AppGlobals.instance.clock.elapsedRealtime();
        s.count++;

        this.evictExpired();
        if (this.entries.isEmpty()) {
            return null;
        }
        TimedEntry<?> entry = this.entries.remove();
        if (entry != null) {
            this.stats.retries++;
            this.stats.tracker.flagged = true;
        }
        return entry;
    }

    public final void evictExpired() {
        while (!this.entries.isEmpty()) {
            TimedEntry<?> first = this.entries.getFirst();
            long currentTime = AppGlobals.instance.clock.elapsedRealtime();
            // Only the head is checked, so eviction stops at the first entry younger than
            // maxAgeMs; with maxAgeMs 5000, an entry stamped 1000 is dropped once the clock
            // reaches 6000.
            if (!(currentTime - first.time >= this.maxAgeMs)) {
                break;
            }
            this.stats.failures++;
            this.stats.tracker.evicted++;
            this.entries.remove();
        }
    }

    public final int size() {
        this.evictExpired();
        return this.entries.size();
    }
}
