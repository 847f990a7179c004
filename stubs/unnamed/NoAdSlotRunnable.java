// Stand-in for the Mobile Ads SDK's report that a load had no ad slot, which no registry here
// serves.
package unnamed;


public class NoAdSlotRunnable implements Runnable {
    public NoAdSlotRunnable(AdViewLoader loader) {
    }

    @Override
    public void run() {
    }
}
