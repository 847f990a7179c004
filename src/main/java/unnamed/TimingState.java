package unnamed;

/** Counters together with start and last timestamps read from the shared clock. */
public final class TimingState {
  public final Tracker tracker;
  public final long startTime;
  public long lastTime;
  public int count;
  public int retries;
  public int failures;

  public TimingState() {
    this.tracker = new Tracker();
    this.count = 0;
    this.retries = 0;
    this.failures = 0;
    // The clock is read once, so lastTime starts equal to startTime.
    startTime = AppGlobals.instance.clock.currentTimeMillis();
    lastTime = startTime;
  }
}
