package unnamed;

/**
 * Plain data holder with public fields and no checks. Price is a double.
 */
public class ShoppingItem {
    public double price;
    public int itemId;
    public String name;
    public int sortOrder;
    public String category;
    public int quantity;
    public String unit;
    public String note;
    public String label;
}
