// Stand-in for the Mobile Ads SDK's host of a timer, which no registry here serves.
package unnamed;


public class Host {
    public final TimerState timerState = new TimerState();
}
