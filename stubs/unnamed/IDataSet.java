// Stand-in for the chart library's data set interface, which no registry here serves.
package unnamed;

public interface IDataSet<T> {
    void setValueFormatter(PercentFormatter formatter);
}
