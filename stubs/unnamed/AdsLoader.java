// Stand-in for the Mobile Ads SDK's loader, which no registry here serves: starting it does nothing.
package unnamed;

import android.content.Context;

public class AdsLoader {
    public static AdsLoader instance;

    public void start(Context context, Object options) {
    }
}
