/*
 * Recycler adapter that binds ShoppingItem2 rows for AddItemActivity, which it requires as its
 * context. Each bind reads the display preferences (currency, price times quantity, price and drag
 * visibility) and attaches per-row helpers: PriceEditor for typing the price in place,
 * SwipeTouchListener on the handle and ItemLongClickListener for selection. Every tap handler
 * first calls toggleWhenSelecting, which sends the tap into the activity's selection while an
 * action mode is open; otherwise the tap opens the matching editor or reports the check. Prices
 * are changed through updatePrice, which writes both the list entry and the database.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.PriceEditText;
import com.fenretix.shoofshoppinglist.R;
import com.fenretix.shoofshoppinglist.homeFragActivities.ActivityEmoji;
import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity;
import com.fenretix.shoofshoppinglist.homeFragActivities.ChooseCat;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The items still to buy in a list. The check marks an item bought, the emoji, title and detail
 * open their editors, the price is typed in place, the handle drags in custom order, and a long
 * press selects. While a selection is open, every tap toggles the row instead.
 */
public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(ItemsAdapter adapter, ShoppingItem2 item, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(ItemsAdapter adapter, ShoppingItem2 item, int position);
    }

    /**
     * Marks who receives long-press selections; AddItemActivity.SelectionHandler.
     */
    public interface SelectionListener {
    }

    /**
     * Marks who starts drags from the handle; AddItemActivityItemDragCallback.
     */
    public interface DragStartListener {
    }

    /**
     * Holds the row_shopping views, looked up once when each row is created so that binding never
     * repeats findViewById.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final CheckBox check;
        public final TextView emoji;
        public final TextView title;
        public final TextView detail;
        public final PriceEditText priceInput;
        public final ImageView drag;

        public Holder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.rowCheck);
            emoji = itemView.findViewById(R.id.rowEmoji);
            title = itemView.findViewById(R.id.rowTitle);
            detail = itemView.findViewById(R.id.rowDetail);
            priceInput = itemView.findViewById(R.id.rowPrice);
            drag = itemView.findViewById(R.id.rowDrag);
        }
    }

    /**
     * Cast from the constructor's context, so any other type of context throws ClassCastException
     * when the adapter is built.
     */
    public final AddItemActivity activity;
    public final List<ShoppingItem2> items;
    public final ShoofDbHelper dbHelper;
    /**
     * Selected positions; this class only reads them, for the activated highlight and for the
     * count and position helpers.
     */
    public final SparseBooleanArray selectedItems = new SparseBooleanArray();
    public final SparseBooleanArray selectionStates = new SparseBooleanArray();
    /**
     * -1 means there is no current index.
     */
    public int currentSelectedIndex = -1;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;
    public SelectionListener listener;
    public DragStartListener callback;

    public ItemsAdapter(Context context, List<ShoppingItem2> items) {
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
        return positionsOf(selectedItems);
    }

    /**
     * The positions marked in a selection, in ascending order.
     */
    public static List<Integer> positionsOf(SparseBooleanArray selection) {
        // SparseBooleanArray keeps its keys sorted, so walking indices 0 to size-1 gives ascending
        // positions; keys {5, 1, 3} give [1, 3, 5]. Entries set to false are still listed, since
        // only the keys are read.
        ArrayList<Integer> positions = new ArrayList<>(selection.size());
        for (int i = 0; i < selection.size(); i++) {
            positions.add(selection.keyAt(i));
        }
        return positions;
    }

    /**
     * Redraws one row by rebinding it, which reads the preferences again and creates new
     * listeners.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * Stores a price typed into a row, in memory and in the database.
     */
    public static void updatePrice(ItemsAdapter adapter, int position, double price) {
        // The item is changed in place before it is saved, so the list and the database hold the
        // same price; nothing is redrawn here.
        ShoppingItem2 item = adapter.items.get(position);
        item.price = price;
        adapter.dbHelper.updateItem(item, new long[0]);
    }

    public static String emojiText(int codePoint) {
        // Code point 0 means no emoji and gives an empty string. A code point above 0xFFFF gives a
        // surrogate pair of two chars, and a negative or out-of-range value makes toChars throw.
        return codePoint == 0 ? "" : new String(Character.toChars(codePoint));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.row_shopping, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final ShoppingItem2 item = items.get(position);
        // The preferences are read on every bind, so a settings change shows once the rows are
        // bound again.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        String currency = prefs.getString("CURRENCY", "$");
        boolean showTotal = prefs.getBoolean("PRICEQUANTchecked", false);

        holder.itemView.setActivated(selectedItems.get(position, false));
        // The box is always reset to unchecked because this adapter shows only items still to buy,
        // and a recycled view may still carry an earlier check.
        holder.check.setChecked(false);
        holder.emoji.setText(emojiText(item.emoji));
        holder.title.setText(item.title);
        // Null units become an empty string, which leaves two spaces between the quantity and the
        // middle dot.
        holder.detail.setText(item.quantity + " " + (item.units == null ? "" : item.units) + " \u00b7 " + item.category);
        // Example: price 1.50 and quantity 3 show 4.50 with the total option on and 1.50 with it
        // off.
        double shownPrice = showTotal ? item.price * item.quantity : item.price;
        // The pattern 0.00 always gives two decimals and a leading digit, using the default
        // locale's decimal separator, so 0.5 shows as "$0.50" with the default currency.
        holder.priceInput.setText(currency + new DecimalFormat("0.00").format(shownPrice));
        holder.priceInput.setVisibility(prefs.getBoolean("ShowPrice", true) ? View.VISIBLE : View.GONE);
        // A new PriceEditor is made on every bind and is given the bound position and whether the
        // shown figure is a total.
        holder.priceInput.setOnKeyBoardListener(new PriceEditor(holder, this, position, currency, item, showTotal));
        holder.drag.setVisibility(prefs.getBoolean("showDrag", false) ? View.VISIBLE : View.GONE);
        holder.drag.setOnTouchListener(new SwipeTouchListener(this, holder, item, position));
        // Long presses go to ItemLongClickListener and do not pass through toggleWhenSelecting.
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, item, position));

        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reports to onItemClickListener only when no selection is open; if no
                // listener is set, the tap is dropped.
                if (!toggleWhenSelecting(position) && onItemClickListener != null) {
                    onItemClickListener.onItemClick(ItemsAdapter.this, item, position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!toggleWhenSelecting(position)) {
                    AddItemActivity.openEditItem(activity, true, item, position);
                }
            }
        });
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!toggleWhenSelecting(position)) {
                    activity.showRenameDialog(item.title, item.id, item);
                }
            }
        });
        holder.emoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!toggleWhenSelecting(position)) {
                    // The row's position is stored on the activity and is also sent as the POS
                    // extra.
                    activity.position = position;
                    Intent intent = new Intent(activity, ActivityEmoji.class);
                    intent.putExtra("ID", item.id);
                    intent.putExtra("POS", position);
                    intent.putExtra("EMOJI", item.emoji);
                    intent.putExtra("PRICE", item.price);
                    intent.putExtra("QUANT", item.quantity);
                    intent.putExtra("TITLE", item.title);
                    intent.putExtra("CAT", item.category);
                    intent.putExtra("UNIT", item.units);
                    intent.putExtra("NOTE", item.note);
                    // The result comes back to the activity under the addItemRequest code.
                    activity.startActivityForResult(intent, activity.addItemRequest);
                }
            }
        });
        holder.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!toggleWhenSelecting(position)) {
                    // The category chooser follows the same pattern, but only the category and id
                    // are sent, and categoryRequest is the request code.
                    activity.position = position;
                    Intent intent = new Intent(activity, ChooseCat.class);
                    intent.putExtra("title", item.category);
                    intent.putExtra("ID", item.id);
                    activity.startActivityForResult(intent, activity.categoryRequest);
                }
            }
        });
    }

    /**
     * While a selection is open a tap toggles the row; returns whether it did.
     */
    public final boolean toggleWhenSelecting(int position) {
        // A non-null actionMode is what marks an open selection.
        if (activity.actionMode == null) {
            return false;
        }
        // Toggling goes through AddItemActivity.toggleItemSelection; this adapter never writes
        // selectedItems itself.
        AddItemActivity.toggleItemSelection(activity, position);
        // Returning true tells the caller the tap has been used, so its normal action is skipped.
        return true;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
