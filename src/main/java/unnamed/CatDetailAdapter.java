/*
 * Subclass of ShoppingItemAdapter that changes only the title of each row.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The bought items of one category: like ShoppingItemAdapter, but each row names the item.
 */
public class CatDetailAdapter extends ShoppingItemAdapter {

    public CatDetailAdapter(Context context, List<ShoppingItem> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The parent binds first and its title text is then replaced; the cast assumes the parent
        // creates ItemViewHolder rows. The new title is the emoji, a space, then the item title.
        super.onBindViewHolder(holder, position);
        ShoppingItem item = items.get(position);
        ((ItemViewHolder) holder).titleView.setText(ItemsAdapter.emojiText(item.emoji) + " " + item.title);
    }
}
