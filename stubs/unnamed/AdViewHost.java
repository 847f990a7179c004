// Stand-in for the Mobile Ads SDK's host of an ad view, which no registry here serves.
package unnamed;


public class AdViewHost {
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
}
