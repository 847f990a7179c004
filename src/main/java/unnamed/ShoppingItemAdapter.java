/*
 * RecyclerView adapter that shows each ShoppingItem in the shared list as a row with its label and
 * a price prefixed by the user's currency.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import java.util.List;

public class ShoppingItemAdapter extends RecyclerView.Adapter {

    /**
     * Shared by reference with whoever passed it in; changes to it show only after a notify call
     * on this adapter.
     */
    public List<ShoppingItem> items;
    public Context context;

    public ShoppingItemAdapter(Context context, List<ShoppingItem> itemsList) {
        this.items = itemsList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_detail_item, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        ShoppingItem item = items.get(position);
        // Read from default shared preferences on every bind, so a currency change shows on rows
        // bound afterwards; "$" is used when none is saved.
        String currency = PreferenceManager.getDefaultSharedPreferences(context).getString("CURRENCY","$");
        // The title view shows the item's label field, not its title.
        viewHolder.titleView.setText(item.label);
        // The price is appended with String.valueOf, so 2.5 shows as "$2.5", not "$2.50".
        viewHolder.priceView.setText(new StringBuilder(currency).append(String.valueOf(item.price)).toString());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView priceView;

        public ItemViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.RVtvTitle);
            priceView = itemView.findViewById(R.id.RVtvPrice);

        }
    }
}
