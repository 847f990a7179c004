// Stand-in for the Mobile Ads SDK's ad slot, which no registry here serves.
package unnamed;


public class AdSlot {
}
