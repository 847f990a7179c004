// Stand-in for the Mobile Ads SDK's pausable timer, which no registry here serves: it runs out at
// its deadline.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TimerState {
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor();

    public final Clock clock = new Clock();
    public ScheduledFuture<?> future;
    public boolean paused;
    public long remaining;
    public long duration;

    public void schedule(long delayMs) {
        duration = clock.elapsedRealtime() + delayMs;
        future = SCHEDULER.schedule(() -> { }, delayMs, TimeUnit.MILLISECONDS);
    }
}
