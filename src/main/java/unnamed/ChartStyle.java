/*
 * Holds appearance settings for a chart: alignment, orientation, direction, shape, sizes, spacing,
 * padding and lists of data points, selection states and labels. The enums nested here give the
 * allowed values for those settings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChartStyle extends ChartComponent {

    /**
     * Only textSize, xOffset and yOffset are converted from dp to pixels here. The float defaults
     * below are stored as raw numbers with no conversion.
     */
    public ChartStyle() {
        textSize = ChartUtils.dpToPx(10.0f);
        xOffset = ChartUtils.dpToPx(5.0f);
        yOffset = ChartUtils.dpToPx(3.0f);
    }

    public ChartEntry[] bars = new ChartEntry[0];

    public HorizontalAlign horizontalAlign = HorizontalAlign.LEFT;

    public VerticalAlign verticalAlign = VerticalAlign.BOTTOM;

    public Orientation orientation = Orientation.HORIZONTAL;

    public boolean animated = false;

    public Direction direction = Direction.LEFT_TO_RIGHT;

    public Shape shape = Shape.SQUARE;

    public float dotSize = 8.f;

    public float spacing = 3.f;

    public float lineWidth = 6.f;

    public float offsetX = 0.f;

    public float strokeWidth = 5.f;

    public float gap = 3.f;

    public float alpha = 0.95f;

    public float paddingLeft = 0.f;

    public float paddingTop = 0.f;

    public float paddingRight = 0.f;

    /**
     * Each list starts empty, with room for 16 entries before it has to grow.
     */
    public List<ChartSize> dataPoints = new ArrayList<ChartSize>(16);

    public List<Boolean> selectedStates = new ArrayList<Boolean>(16);

    public List<ChartSize> labels = new ArrayList<ChartSize>(16);

    public enum Direction {
        LEFT_TO_RIGHT,
        RIGHT_TO_LEFT
    }

    public enum Shape {
        NONE,
        EMPTY,
        DEFAULT,
        SQUARE,
        CIRCLE,
        LINE
    }

    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }

    public enum VerticalAlign {
        TOP,
        CENTER,
        BOTTOM
    }

    public enum HorizontalAlign {
        LEFT,
        CENTER,
        RIGHT
    }
}
