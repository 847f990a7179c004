// Stand-in for the chart library's round chart, which no registry here serves: the geometry a
// highlighter asks of it.
package unnamed;


public interface RadialChart {
    float distanceToCenter(float x, float y);

    float getRadius();

    float angleForPoint(float x, float y);

    ChartAnimator getAnimator();

    int getIndexForAngle(float angle);

    RadarDataBase getData();
}
