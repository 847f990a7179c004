/*
 * Recycler adapter for ShoppingItem2 rows showing the emoji, the title and an "x"-prefixed
 * quantity, with the remove view made visible. Each bind installs a new SearchResultClickListener
 * that holds this adapter, the item and its bound position. setItem replaces an entry in place
 * without notifying, so redrawing the row needs a separate notify call.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import java.util.List;

/**
 * Suggestions on the search screen with their count. A tap adds the item through
 * SearchResultClickListener, which also hands the row to the item click listener.
 */
public class ItemAdapter2 extends RecyclerView.Adapter<RowHolder> {

    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }

    public final Context context;
    public final List<ShoppingItem2> items;
    /**
     * Stays null unless the caller sets it.
     */
    public ItemClickListener itemClickListener;

    public ItemAdapter2(Context context, List<ShoppingItem2> items) {
        this.context = context;
        this.items = items;
    }

    public void setItem(ShoppingItem2 item, int position) {
        items.set(position, item);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ShoppingItem2 item = items.get(position);
        holder.emoji.setText(ItemsAdapter.emojiText(item.emoji));
        holder.title.setText(item.title);
        // A quantity of 3 is shown as "x3".
        holder.value.setText("x" + item.quantity);
        holder.remove.setVisibility(View.VISIBLE);
        // The position given here is the one bound at this moment; it is not read again at tap
        // time.
        holder.itemView.setOnClickListener(new SearchResultClickListener(this, item, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
