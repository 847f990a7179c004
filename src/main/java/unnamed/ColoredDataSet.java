/*
 * Data set base that adds a fill color, rgb(255, 187, 115) by default, read through getFillColor
 * and reassignable through the public field.
 */
package unnamed;

import android.graphics.Color;

import java.util.List;

public abstract class ColoredDataSet<T extends WeightedItem> extends BaseDataSet<T> implements ColoredSet<T> {

    public int fillColor = Color.rgb(255, 187, 115);


    public ColoredDataSet(List<T> entries, String label) {
        super(entries, label);
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

}
