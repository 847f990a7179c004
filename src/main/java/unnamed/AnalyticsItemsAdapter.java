/*
 * RecyclerView adapter over a list of AnalyticsItem rows that it shares with its owner. Binding
 * fills a RowHolder from each row and routes taps to openItem, which subclasses override.
 * ItemDetails makes the tap do nothing, and CategoryAnalyticsFragment opens category details
 * instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.AnalyzeFragActivities.ItemDetails;
import com.fenretix.shoofshoppinglist.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Analytics rows: emoji, title, how many, and the price in the chosen currency. A tap opens the
 * row's details, by default the item's purchases.
 */
public class AnalyticsItemsAdapter extends RecyclerView.Adapter<RowHolder> {

    public final Context context;
    public final List<AnalyticsItem> items;

    public AnalyticsItemsAdapter(Context context, List<AnalyticsItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Default tap action: starts ItemDetails with this row's title as the ItemTitle extra.
     */
    public void openItem(AnalyticsItem item) {
        Intent intent = new Intent(context, ItemDetails.class);
        intent.putExtra("ItemTitle", item.title);
        context.startActivity(intent);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RowHolder holder, int position) {
        AnalyticsItem item = items.get(position);
        // The currency is read on every bind, so rows drawn after a change use the new symbol.
        String currency = PreferenceManager.getDefaultSharedPreferences(context).getString("CURRENCY", "$");
        holder.emoji.setText(ItemsAdapter.emojiText(item.emoji));
        holder.title.setText(item.title);
        // Quantity 3 is shown as x3.
        holder.detail.setText("x" + item.quantity);
        holder.value.setText(currency + new DecimalFormat("0.00").format(item.price));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the row up by its adapter position at tap time rather than the bound one,
                // so a row moved since binding opens its own item.
                openItem(items.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
