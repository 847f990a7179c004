/*
 * Maps a touch point on a radial chart to a highlight. Points farther from the centre than the
 * chart radius yield null. Otherwise the touch angle becomes an entry index, and subclasses turn a
 * valid index into a highlight through buildHighlight.
 */
package unnamed;

import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractChartHighlighter<T extends RadialChart> implements IHighlighter {

    public T chart;
    public List<Highlight> highlights = new ArrayList<>();

    public AbstractChartHighlighter(T chart) {
        this.chart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        float distanceFromCenter = chart.distanceToCenter(x, y);
        // A point exactly on the radius still counts as inside, since only a strictly greater
        // distance is rejected.
        if (distanceFromCenter > chart.getRadius()) {
            return null;
        } else {
            float angle = chart.angleForPoint(x, y);
            if (chart instanceof PieChart) {
                chart.getAnimator().getClass();
                angle /= 1f;
            }
            int index = chart.getIndexForAngle(angle);
            // Indexes outside the first data set's entry count, negative ones included, give null
            // instead of a highlight.
            if (index >= 0 && index < chart.getData().getDataSet().getEntryCount()) {
                return buildHighlight(index, x, y);
            } else {
                return null;
            }
        }
    }

    public abstract Highlight buildHighlight(int index, float x, float y);
}
