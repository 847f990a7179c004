/*
 * Plain holder for one analytics row, either a single purchase or a per-category summary.
 */
package unnamed;

/**
 * One recorded purchase from ana_items. date is in epoch milliseconds.
 */
public class AnalyticsItem {
    public int id;
    public String title;
    public double price;
    public int quantity;
    public String category;
    public int emoji;
    public long date;
    public int count;
}
