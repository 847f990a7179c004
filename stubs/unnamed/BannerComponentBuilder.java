// Stand-in for the Mobile Ads SDK's banner component builder, which no registry here serves.
package unnamed;


public class BannerComponentBuilder {
    public RequestContext requestContext;
    public ListenerBundle listeners;
    public AdSlotModule adSlotModule;
    public MediationModule mediationModule;
    public TimerModule timerModule;
    public ContainerModule containerModule;

    public BannerComponent build() {
        return new BannerComponent();
    }
}
