// Stand-in for the chart library's radar chart, which no registry here serves: a web of slices
// around a center, each slice one entry, values growing outwards from yChartMin.
package unnamed;


/**
 * The library's radar chart centres each slice on its axis and sizes its radius from the view, but
 * here slices start at their axis and the radius is a plain field.
 */
public class RadarData implements RadialChart {
    public RadarDataBase data = new RadarDataBase();
    public ChartAnimator animator;
    public Point center = Point.getInstance(0f, 0f);
    public float radius;
    public float rotationAngle;
    public float yChartMin;
    public float yChartMax;

    @Override
    public float distanceToCenter(float x, float y) {
        return (float) Math.hypot(x - center.x, y - center.y);
    }

    @Override
    public float getRadius() {
        return radius;
    }

    @Override
    public float angleForPoint(float x, float y) {
        float angle = (float) Math.toDegrees(Math.atan2(y - center.y, x - center.x));
        return angle < 0 ? angle + 360f : angle;
    }

    @Override
    public ChartAnimator getAnimator() {
        return animator;
    }

    @Override
    public int getIndexForAngle(float angle) {
        float relative = ((angle - rotationAngle) % 360f + 360f) % 360f;
        return (int) (relative / getSliceAngle());
    }

    @Override
    public RadarDataBase getData() {
        return data;
    }

    public float getSliceAngle() {
        return 360f / data.getDataSet().getEntryCount();
    }

    public float getFactor() {
        return radius / (yChartMax - yChartMin);
    }

    public float getYChartMin() {
        return yChartMin;
    }

    public Point getCenterOffsets() {
        return center;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public float getValueAt(float x, float y) {
        return distanceToCenter(x, y);
    }
}
