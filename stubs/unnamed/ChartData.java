// Stand-in for the chart library's chart data, which no registry here serves: a list of data
// sets.
package unnamed;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData<T> {
    public final List<T> dataSets;

    public ChartData() {
        dataSets = new ArrayList<>();
    }

    public ChartData(List<T> sets) {
        dataSets = sets;
    }

    @SafeVarargs
    public ChartData(T... sets) {
        dataSets = new ArrayList<>(Arrays.asList(sets));
    }
}
