// Stand-in for the Mobile Ads SDK's ad slot module, which no registry here serves.
package unnamed;


public class AdSlotModule {
    public final AdSlot adSlot;

    public AdSlotModule(AdSlot adSlot) {
        this.adSlot = adSlot;
    }
}
