// Stand-in for the Mobile Ads SDK's queued value with the time it was queued, which no registry
// here serves.
package unnamed;


public class TimedEntry<T> {
    public final T value;
    public final long time;

    public TimedEntry(T value, long time) {
        this.value = value;
        this.time = time;
    }
}
