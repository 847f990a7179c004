// Stand-in for the Mobile Ads SDK's item sorted by order and then id, which no registry here
// serves.
package unnamed;


public class SortableItem {
    public int itemOrder;
    public long itemId;
}
