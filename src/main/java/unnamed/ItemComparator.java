/*
 * Comparator that sorts ShoppingItem2 by title, ignoring case; the stored context plays no part in
 * the comparison, and both titles must be non-null.
 */
package unnamed;

import android.content.Context;

import java.util.Comparator;

/**
 * Orders items by title from A to Z, ignoring case.
 */
public class ItemComparator implements Comparator<ShoppingItem2> {
    public final Context context;

    public ItemComparator(Context context) {
        this.context = context;
    }

    @Override
    public int compare(ShoppingItem2 first, ShoppingItem2 second) {
        return first.title.compareToIgnoreCase(second.title);
    }
}
