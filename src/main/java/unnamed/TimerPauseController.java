/*
 * Pauses and resumes the host's timer while holding the lock on its TimerState. Pausing cancels
 * the scheduled future and saves the time left, or saves -1 when nothing is scheduled. Resuming
 * reschedules only when the saved time is positive.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

/** Controller for pausing and resuming a timer. */
public final class TimerPauseController implements LifecycleListener {
  public final Host host;

  @Override
  public final void onPause() {
    TimerState timer = host.timerState;
    synchronized (timer) {
      if (!timer.paused) {
        ScheduledFuture future = timer.future;
        if (future == null || future.isCancelled()) {
          timer.remaining = -1L;
        } else {
          timer.future.cancel(true);
          // For example, duration 10000 and elapsedRealtime 7000 give remaining 3000, which
          // onResume later passes to schedule.
          timer.remaining = timer.duration - timer.clock.elapsedRealtime();
        }
        timer.paused = true;
      }
    }
  }

  @Override
  public final void onResume() {
    TimerState timer = host.timerState;
    synchronized (timer) {
      if (timer.paused) {
        if (timer.remaining > 0L && timer.future.isCancelled()) {
          timer.schedule(timer.remaining);
        }
        timer.paused = false;
      }
    }
  }

  public TimerPauseController(Host host) {
    this.host = host;
  }
}
