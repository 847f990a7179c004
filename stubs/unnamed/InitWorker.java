// Stand-in for the Mobile Ads SDK's initialisation worker, which no registry here serves.
package unnamed;

import android.content.Context;

public class InitWorker {
    public InitWorker(MobileAdsManager manager, Context context) {
    }
}
