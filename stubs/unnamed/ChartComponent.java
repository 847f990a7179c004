// Stand-in for a part of the chart library (a chart's description or legend), which no registry
// here serves: whether it is drawn, and its text size and offsets in pixels.
package unnamed;

public class ChartComponent {
    public boolean enabled = true;
    public float textSize;
    public float xOffset;
    public float yOffset;
}
