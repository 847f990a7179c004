/*
 * Adapter for the bought section of AddItemActivity. It draws each ShoppingItem in the shared
 * row_shopping layout with its check box ticked, its price fixed and its drag handle hidden.
 * Selection lives in selectedItems but changes only through AddItemActivity.toggleBoughtSelection.
 * A long press always toggles the row; a tap toggles while the activity's actionMode is open and
 * otherwise goes to onBoughtItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;
import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The bought items of a list. A tap hands the item to the click listener, which moves it back to
 * the list; a long press selects, and while a selection is open every tap toggles the row.
 */
public class BoughtItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.Holder> {

    public interface OnBoughtItemClickListener {
        void onBoughtItemClick(BoughtItemsAdapter adapter, ShoppingItem item, int position);
    }

    public final AddItemActivity activity;
    public final List<ShoppingItem> items;
    public final ShoofDbHelper dbHelper;
    public final SparseBooleanArray selectedItems = new SparseBooleanArray();
    public int currentSelectedIndex = -1;
    public OnBoughtItemClickListener onBoughtItemClickListener;

    /**
     * The context must be an AddItemActivity because it is cast to one; any other context throws
     * ClassCastException.
     */
    public BoughtItemsAdapter(Context context, List<ShoppingItem> items) {
        this.activity = (AddItemActivity) context;
        this.items = items;
        this.dbHelper = new ShoofDbHelper(context);
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    /**
     * The selected positions in ascending order.
     */
    public List<Integer> getSelectedPositions() {
        return ItemsAdapter.positionsOf(selectedItems);
    }

    @Override
    public ItemsAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemsAdapter.Holder(LayoutInflater.from(activity).inflate(R.layout.row_shopping, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemsAdapter.Holder holder, final int position) {
        final ShoppingItem item = items.get(position);
        String currency = PreferenceManager.getDefaultSharedPreferences(activity).getString("CURRENCY", "$");
        holder.itemView.setActivated(selectedItems.get(position, false));
        // Always ticked, since every row here is already bought.
        holder.check.setChecked(true);
        holder.emoji.setText(ItemsAdapter.emojiText(item.emoji));
        holder.title.setText(item.title);
        // Example: quantity 2, unit kg and category Fruit give 2 kg · Fruit; a null unit leaves an
        // empty gap in place of the unit.
        holder.detail.setText(item.quantity + " " + (item.unit == null ? "" : item.unit) + " \u00b7 " + item.category);
        holder.priceInput.setText(currency + new DecimalFormat("0.00").format(item.price));
        // The price is shown as formatted text only and cannot be edited in this section.
        holder.priceInput.setEnabled(false);
        // ShowPrice defaults to true, so prices show until that preference is turned off.
        holder.priceInput.setVisibility(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("ShowPrice", true) ? View.VISIBLE : View.GONE);
        holder.drag.setVisibility(View.GONE);

        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.actionMode != null) {
                    AddItemActivity.toggleBoughtSelection(activity, position);
                } else if (onBoughtItemClickListener != null) {
                    onBoughtItemClickListener.onBoughtItemClick(BoughtItemsAdapter.this, item, position);
                }
            }
        };
        holder.itemView.setOnClickListener(click);
        // The check box shares the row's listener, so tapping it acts like tapping the row.
        holder.check.setOnClickListener(click);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AddItemActivity.toggleBoughtSelection(activity, position);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
