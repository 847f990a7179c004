// Stand-in for the chart library's base of a data set, which no registry here serves: entries
// under a label.
package unnamed;


import java.util.List;

public class BaseDataSet<T> {
    public final List<T> entries;
    public final String label;

    public BaseDataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }
}
