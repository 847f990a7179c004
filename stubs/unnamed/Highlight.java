// Stand-in for the chart library's highlight, which no registry here serves: which entry of which
// data set is marked, and where it is drawn.
package unnamed;


public class Highlight {
    public final float x;
    public final float y;
    public final float xPx;
    public final float yPx;
    public final int dataSetIndex;
    public final int stackIndex;

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, int stackIndex) {
        this.x = x;
        this.y = y;
        this.xPx = xPx;
        this.yPx = yPx;
        this.dataSetIndex = dataSetIndex;
        this.stackIndex = stackIndex;
    }
}
