/*
 * Orders PriorityItem objects by descending priority.
 */
package unnamed;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {

    public PriorityComparator(PriorityOwner priorityItemPriorityOwner) {
    }

    @Override
    public final int compare(Object first, Object second) {
        PriorityItem priorityItem = (PriorityItem) first;
        // Subtracting first from second reverses natural order: priorities 3 and 5 give 5 - 3 = 2,
        // so the priority-5 item sorts first.
        return ((PriorityItem) second).priority - priorityItem.priority;
    }
}
