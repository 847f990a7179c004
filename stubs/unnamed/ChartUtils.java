// Stand-in for the chart library's unit helper, which no registry here serves.
package unnamed;

import android.content.res.Resources;

public class ChartUtils {
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Puts into out the point at the given distance from center, angle degrees clockwise. */
    public static void getPosition(Point center, float dist, float angle, Point out) {
        out.x = (float) (center.x + dist * Math.cos(Math.toRadians(angle)));
        out.y = (float) (center.y + dist * Math.sin(Math.toRadians(angle)));
    }
}
