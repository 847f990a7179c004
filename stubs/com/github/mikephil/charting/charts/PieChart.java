// Stand-in for the chart library's PieChart, which no registry here serves: a plain view that draws
// one slice per entry of the data set it is given, in the set's colours and as a ring when the hole
// is on, grows the slices with the animator's phase, writes the centre text, and lists the entry
// labels as the legend that ChartStyle describes, inside the extra left and right offsets. Settings
// that change nothing here are accepted and ignored.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import unnamed.ChartAnimator;
import unnamed.ChartComponent;
import unnamed.ChartStyle;
import unnamed.ChartUtils;
import unnamed.PieData;
import unnamed.PieDataSet;
import unnamed.PieEntry;

public class PieChart extends View {
    public final ChartAnimator chartAnimator = new ChartAnimator(this);
    public Object highlightedValues;
    public final ChartComponent description = new ChartComponent();
    public final ChartStyle legend = new ChartStyle();
    public PieData data;
    public CharSequence centerText = "";
    public boolean drawCenterText;
    public boolean drawHole;
    public int holeColor = Color.WHITE;
    public float holeRadius = 50f;
    public float rotationAngle;
    public int entryLabelColor = Color.BLACK;
    public float entryLabelTextSize = 12f;
    public float extraLeftOffset;
    public float extraRightOffset;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartComponent getDescription() {
        return description;
    }

    public ChartStyle getLegend() {
        return legend;
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public void setDrawCenterText(boolean draw) {
        drawCenterText = draw;
    }

    public void setDrawHoleEnabled(boolean draw) {
        drawHole = draw;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    /**
     * Ignored here, so values never turn into percentages, unlike the library's PieChart, which
     * converts them.
     */
    public void setUsePercentValues(boolean percent) {
    }

    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = offset;
    }

    /**
     * Top and bottom offsets are dropped here, while the library shrinks the chart area by them.
     * Only the left and right offsets take effect.
     */
    public void setExtraTopOffset(float offset) {
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
    }

    public void setExtraBottomOffset(float offset) {
    }

    public void setDragDecelerationFrictionCoef(float coefficient) {
    }

    /**
     * The translucent ring that the library draws around the hole is never drawn here, so these
     * three setters do nothing.
     */
    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    /**
     * This view handles no touch input, so rotation and tap highlighting are off whatever value is
     * passed, unlike the library.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setLastHighlighted(Object highlight) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.dataSets.isEmpty()) {
            return;
        }
        PieDataSet set = data.dataSets.get(0);
        List<PieEntry> entries = set.entries;
        float total = 0;
        for (PieEntry entry : entries) {
            total += entry.getWeight();
        }
        // The legend takes a column at its side, inside the extra offsets (in dp), and the pie the
        // rest, so each label shows whole and none lies on a slice.
        boolean legendRight = legend.horizontalAlign == ChartStyle.HorizontalAlign.RIGHT;
        paint.setTextSize(legend.textSize);
        float legendWidth = 0;
        for (PieEntry entry : entries) {
            legendWidth = Math.max(legendWidth, paint.measureText("\u25a0 " + entry.label));
        }
        float legendX = legendRight ? getWidth() - legend.xOffset - ChartUtils.dpToPx(extraRightOffset) - legendWidth
                : legend.xOffset + ChartUtils.dpToPx(extraLeftOffset);
        float pieLeft = !legend.enabled || legendRight ? 0 : legendX + legendWidth;
        float pieRight = !legend.enabled || !legendRight ? getWidth() : legendX;
        float radius = Math.min(pieRight - pieLeft, getHeight()) / 2f - set.selectedOffset;
        float cx = (pieLeft + pieRight) / 2f;
        float cy = getHeight() / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total == 0 ? 0 : 360f * entries.get(i).getWeight() / total * chartAnimator.phaseY;
            paint.setColor(set.colors.isEmpty() ? Color.GRAY : set.colors.get(i % set.colors.size()));
            canvas.drawArc(oval, angle, Math.max(sweep - set.sliceSpace, 0), true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.BLACK);
        // Centre text is drawn in black at the entry-label size, and entryLabelColor is never
        // used. Labels appear only in the legend, never on the slices as in the library.
        paint.setTextSize(ChartUtils.dpToPx(entryLabelTextSize));
        if (drawCenterText) {
            canvas.drawText(String.valueOf(centerText), cx, cy, paint);
        }
        if (legend.enabled) {
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(legend.textSize);
            float y = legend.verticalAlign == ChartStyle.VerticalAlign.TOP ? legend.yOffset + legend.textSize
                    : getHeight() - legend.yOffset - legend.textSize * (entries.size() - 1);
            for (int i = 0; i < entries.size(); i++) {
                paint.setColor(set.colors.isEmpty() ? Color.GRAY : set.colors.get(i % set.colors.size()));
                canvas.drawText("\u25a0 " + entries.get(i).label, legendX, y + i * legend.textSize * 1.4f, paint);
            }
        }
    }
}
