// Stand-in for the chart library's radar data set, which no registry here serves: its entries and
// which of them is selected.
package unnamed;


import java.util.ArrayList;
import java.util.List;

public class RadarSet {
    public final List<WeightedItem> entries = new ArrayList<>();
    public int selectionIndex;

    public int getEntryCount() {
        return entries.size();
    }

    public WeightedItem getEntryForXIndex(int index) {
        return entries.get(index);
    }

    public int getSelectionIndex() {
        return selectionIndex;
    }
}
