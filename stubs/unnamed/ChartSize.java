// Stand-in for the chart library's measured text size, which no registry here serves; the legend
// stand-in measures none.
package unnamed;

public class ChartSize {
}
