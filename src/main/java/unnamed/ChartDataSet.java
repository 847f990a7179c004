/*
 * Abstract chart data whose sets hold weighted items; its three constructors pass no sets, a list,
 * or varargs sets to ChartData.
 */
package unnamed;

import java.util.List;

public abstract class ChartDataSet<T extends IDataSet<? extends WeightedItem>> extends ChartData<T> {

    public ChartDataSet() {
        super();
    }

    public ChartDataSet(List<T> sets) {
        super(sets);
    }

    public ChartDataSet(T... sets) {
        super(sets);
    }
}
