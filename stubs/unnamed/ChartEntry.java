// Stand-in for an entry of a chart's legend, which no registry here serves; the legend stand-in
// keeps none.
package unnamed;

public class ChartEntry {
}
