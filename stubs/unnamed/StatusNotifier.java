// Stand-in for the Mobile Ads SDK's status callback, which no registry here serves: it hands the
// manager's status to the listener.
package unnamed;

public class StatusNotifier implements Runnable {
    public final MobileAdsManager manager;
    public final OnInitializationCompleteListener listener;

    public StatusNotifier(MobileAdsManager manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.initializationStatus);
    }
}
