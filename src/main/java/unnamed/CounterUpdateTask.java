package unnamed;

// Adds the delta to the host target's counter when run.
public final class CounterUpdateTask implements Runnable {

  public final CounterHost host;
  public final int delta;
  public final long timestamp;

  public CounterUpdateTask(CounterHost host, int delta, long timestamp) {
    this.host = host;
    this.delta = delta;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    // The target must be a CounterState, otherwise this cast throws ClassCastException.
    CounterTarget target = host.target;
    ((CounterState) target).count += delta;
  }
}
