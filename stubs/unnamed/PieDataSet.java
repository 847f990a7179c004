// Stand-in for the chart library's pie data set, which no registry here serves: the entries, their
// colours and how the slices are drawn. The stand-in chart writes no slice values.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet implements IDataSet<PieEntry> {
    public final List<PieEntry> entries;
    public final String label;
    public List<Integer> colors = new ArrayList<>();
    public boolean drawValues = true;
    public float sliceSpace;
    public float selectedOffset;
    public final Range valueRange = new Range(0f, 0f);

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    /**
     * Ignores the formatter, which MPAndroidChart's data set keeps for drawing values.
     */
    @Override
    public void setValueFormatter(PercentFormatter formatter) {
    }
}
