// Stand-in for the Mobile Ads SDK's component factory, which no registry here serves.
package unnamed;


public class AdComponentFactory {
    public TimerState createTimerState() {
        return new TimerState();
    }

    public BannerComponentBuilder newBannerBuilder() {
        return new BannerComponentBuilder();
    }
}
