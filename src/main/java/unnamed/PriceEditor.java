/*
 * Holds what a price field's keyboard listener needs about one adapter row. Every value is fixed
 * when the listener is built for that binding.
 */
package unnamed;

import com.fenretix.shoofshoppinglist.PriceEditText;

import java.text.DecimalFormat;

/**
 * What a row's price field commits to when its keyboard closes: the row, its item, the currency
 * shown before the price, and whether the field shows price times quantity.
 */
public class PriceEditor implements PriceEditText.KeyPreImeListener {
    public final ItemsAdapter.Holder holder;
    public final ItemsAdapter adapter;
    /**
     * The adapter position at the time the row was bound, not looked up again later.
     */
    public final int position;
    public final String currency;
    public final ShoppingItem2 item;
    public final boolean showTotal;
    /**
     * Always shows two decimals, rounding half-even, in the default locale's separator. For
     * example 3.5 gives 3.50, 12 gives 12.00 and 2.345 gives 2.34.
     */
    public final DecimalFormat priceFormat = new DecimalFormat("0.00");

    public PriceEditor(ItemsAdapter.Holder holder, ItemsAdapter adapter, int position, String currency,
                       ShoppingItem2 item, boolean showTotal) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
        this.currency = currency;
        this.item = item;
        this.showTotal = showTotal;
    }
}
