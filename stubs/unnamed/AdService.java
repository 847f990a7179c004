// Stand-in for the Mobile Ads SDK's ad service, which no registry here serves.
package unnamed;

import android.content.Context;

public class AdService {
    public AdService() {
    }

    public AdService(AdFormat executor, Context context) {
    }
}
