// Stand-in for the chart library's pie data, which no registry here serves: one data set. The
// stand-in chart writes no slice values, so their text settings are ignored.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PieData {
    public final List<PieDataSet> dataSets = new ArrayList<>();

    public PieData(PieDataSet dataSet) {
        dataSets.add(dataSet);
    }

    /**
     * These setters do nothing; MPAndroidChart applies them to all sets.
     */
    public void setValueTextSize(float size) {
    }

    public void setValueTextColor(int color) {
    }
}
