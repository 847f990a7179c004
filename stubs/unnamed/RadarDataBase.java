// Stand-in for the chart library's radar chart data, which no registry here serves: its data sets.
package unnamed;


import java.util.ArrayList;
import java.util.List;

public class RadarDataBase {
    public final List<RadarSet> dataSets = new ArrayList<>();

    public RadarSet getDataSet() {
        return dataSets.get(0);
    }

    public RadarSet getDataSet(int index) {
        return dataSets.get(index);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }
}
