// Stand-in for the Mobile Ads SDK's timer module, which no registry here serves.
package unnamed;


public class TimerModule {
    public final TimerState timerState;

    public TimerModule(TimerState timerState) {
        this.timerState = timerState;
    }
}
