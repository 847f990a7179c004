// Stand-in for the chart library's colour palettes, which no registry here serves: five plain
// palettes of its own.
package unnamed;

import android.graphics.Color;

public class ColorTemplates {
    public static final int[] firstColors = {Color.rgb(46, 125, 50), Color.rgb(255, 143, 0), Color.rgb(21, 101, 192)};
    public static final int[] secondColors = {Color.rgb(198, 40, 40), Color.rgb(106, 27, 154), Color.rgb(0, 131, 143)};
    public static final int[] thirdColors = {Color.rgb(249, 168, 37), Color.rgb(78, 52, 46), Color.rgb(173, 20, 87)};
    public static final int[] fourthColors = {Color.rgb(85, 139, 47), Color.rgb(69, 90, 100), Color.rgb(230, 81, 0)};
    public static final int[] fifthColors = {Color.rgb(40, 53, 147), Color.rgb(0, 105, 92), Color.rgb(117, 117, 117)};
}
