// Stand-in for the chart library's percent formatter, which no registry here serves; the stand-in
// chart writes no slice values, so it formats none.
package unnamed;

import com.github.mikephil.charting.charts.PieChart;

public class PercentFormatter {
    /**
     * Ignores the chart; MPAndroidChart's PercentFormatter keeps it.
     */
    public PercentFormatter(PieChart chart) {
    }
}
