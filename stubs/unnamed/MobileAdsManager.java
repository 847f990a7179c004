// Stand-in for the Mobile Ads SDK's initialisation manager, which no registry here serves. It starts
// a stand-in service that loads nothing; only the members MainActivity's start-up block uses.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobileAdsManager {
    public static final MobileAdsManager instance = new MobileAdsManager();

    public final Object lock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<OnInitializationCompleteListener> initializationListeners = new ArrayList<>();
    public AdsService adsService;
    public InitializationStatus initializationStatus;

    public static MobileAdsManager getInstance() {
        return instance;
    }

    public static InitializationStatus createStatus(Object adapterStatuses) {
        return new CompletedStatus(instance);
    }

    public void connectService(Context context) {
        adsService = new AdsService();
    }

    /**
     * Always this fixed text in the stub, where the real SDK reports its own version.
     */
    public String getVersionString() {
        return "stand-in-1";
    }

    public class InitCallback {
        public InitCallback(Object unused) {
        }
    }
}
