// Stand-in for the chart library's point, which no registry here serves.
package unnamed;


public class Point {
    public float x;
    public float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Always new; MPPointF.getInstance reuses pooled points.
     */
    public static Point getInstance(float x, float y) {
        return new Point(x, y);
    }
}
