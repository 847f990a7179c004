package unnamed;

/**
 * Fields are fixed at construction. `run()` reads only `owner`.
 */
public final class DeferredTrackingRunnable implements Runnable {

    public DeferredTrackingRunnable(TimingOwner timingOwner, String tag, long startTime, long endTime) {
        this.owner = timingOwner;
        this.tag = tag;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final TimingOwner owner;
    public final String tag;
    public final long startTime;
    public final long endTime;

    @Override
    public final void run() {
        // Only checks that the owner's target is set and is a TimingTarget
        ((TimingTarget) this.owner.target).getClass();
    }
}
