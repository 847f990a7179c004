// Stand-in for the chart library's pie entry, which no registry here serves: a slice's value,
// held as its weight, and its label.
package unnamed;

public class PieEntry extends WeightedItem {
    public final String label;

    public PieEntry(float value, String label) {
        super(value);
        this.label = label;
    }
}
