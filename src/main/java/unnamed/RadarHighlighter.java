/*
 * Picks the radar-chart highlight for one x index. It builds one candidate per data set at the
 * screen point of that set's entry, then keeps the candidate nearest the value under the touch.
 */
package unnamed;

import java.util.List;

public class RadarHighlighter extends AbstractChartHighlighter<RadarData> {

    public RadarHighlighter(RadarData chart) {
        super(chart);
    }


    @Override
    public Highlight buildHighlight(int helper, float x, float y) {

        this.highlights.clear();

        float yPos = 0;

        float sliceangle = chart.getSliceAngle();
        float factor = chart.getFactor();
        Point pOut = Point.getInstance(0f, 0f);
        for (int i = 0; i < chart.getData().getDataSetCount(); i++) {

            RadarDataBase data = (RadarDataBase) chart.getData();

            RadarSet dataSet = data.getDataSet(i);

            WeightedItem entry = dataSet.getEntryForXIndex(helper);

            // The radius is the entry's distance above the chart minimum times factor; the angle
            // is the rotation plus sliceangle times the index, so index 3 with slice 45 and
            // rotation 0 gives 135.
            yPos = (entry.getWeight() - chart.getYChartMin()) * factor * 1;

            Point c = chart.getCenterOffsets();

            ChartUtils.getPosition(c, yPos,
                    chart.getRotationAngle() + sliceangle * helper * 1, pOut);

            highlights.add(new Highlight(helper, entry.getWeight(), pOut.x, pOut.y, i, dataSet.getSelectionIndex()));
        }

        List<Highlight> closest = this.highlights;

        Highlight leastDistant = null;

        float distance = Float.MAX_VALUE;

        float target = chart.getValueAt(x, y) / chart.getFactor();
        for (int i = 0; i < closest.size(); i++) {
            Highlight current = closest.get(i);
            float distanceHelper = Math.abs(current.y - target);
            // Only a strictly smaller distance replaces the best, so ties keep the earlier data
            // set; with no data sets the result is null.
            if (distanceHelper < distance) {
                distance = distanceHelper;
                leastDistant = current;
            }
        }
        return leastDistant;
    }
}
