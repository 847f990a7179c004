package unnamed;

/**
 * Plain data holder with public fields and no checks. Price is a double. A bought item, as stored
 * in _bought_items: id is its _bought_id, emoji a Unicode code point and label its location.
 */
public class ShoppingItem {
    public double price;
    public int id;
    public String title;
    public int emoji;
    public String category;
    public int quantity;
    public String unit;
    public String note;
    public String label;
}
