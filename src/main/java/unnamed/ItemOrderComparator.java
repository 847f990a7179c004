/*
 * Orders sortable items by ascending itemOrder, breaking ties by ascending itemId.
 */
package unnamed;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        SortableItem firstItem = (SortableItem) first;
        SortableItem secondItem = (SortableItem) second;
        // Orders of 2 and 5 give -3, so the first item sorts earlier. When orders are equal, the
        // id difference cast to int decides.
        int difference = firstItem.itemOrder - secondItem.itemOrder;
        return difference != 0 ? difference : (int) (firstItem.itemId - secondItem.itemId);
    }
}
