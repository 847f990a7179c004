/*
 * A mutable item record; order is the position that the custom sort orders by, ascending.
 */
package unnamed;

/**
 * An item still to buy, as stored in _items. emoji is a Unicode code point.
 */
public class ShoppingItem2 {
    public int id;
    public String title;
    public double price;
    public int quantity;
    public String category;
    public int emoji;
    public String note;
    public String units;
    public int order;
}
