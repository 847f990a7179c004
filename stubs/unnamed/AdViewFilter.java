// Stand-in for the Mobile Ads SDK's filter of ad views, which no registry here serves: it accepts
// none.
package unnamed;

import android.view.ViewGroup;

public class AdViewFilter {
    public boolean accepts(ViewGroup view) {
        return false;
    }
}
