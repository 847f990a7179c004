// Stand-in for the chart library's unit helper, which no registry here serves.
package unnamed;

import android.content.res.Resources;

public class ChartUtils {
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
