/*
 * Clock contract: the current time in milliseconds, plus reading and replacing timeline state.
 */
package unnamed;

public interface TimelineClock {
    public long getNowMs();

    public TimelineState getCurrentTimeline();

    public TimelineState updateTimeline(TimelineState state);
}
