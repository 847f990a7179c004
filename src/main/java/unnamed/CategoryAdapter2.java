/*
 * Adapter for a category picker screen. The constructor records where the current category sits so
 * the picker can scroll there. Binding marks that row and gives every row a click handler that
 * sets the activity's result and finishes it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import java.util.List;

/**
 * The category picker's rows, with the item's current category marked and stored as the row to
 * scroll to. A tap returns the chosen category and finishes the picker: to an item in a list (a
 * non-zero item id) with result 123 and the id, otherwise to the item editor with RESULT_OK and the
 * category's emoji.
 */
public class CategoryAdapter2 extends RecyclerView.Adapter<RowHolder> {

    public final Activity activity;
    public final List<ValueHolder> categories;
    public final String currentTitle;
    public final int itemId;

    public CategoryAdapter2(Activity activity, List<ValueHolder> categories, String currentTitle, int itemId) {
        this.activity = activity;
        this.categories = categories;
        this.currentTitle = currentTitle;
        this.itemId = itemId;
        // Every match overwrites ScrollToCat4rmEditItemPos, so with duplicate labels the last
        // index wins; with no match the stored value is left as it was.
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).label.equals(currentTitle)) {
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("ScrollToCat4rmEditItemPos", i).apply();
            }
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(activity).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        final ValueHolder category = categories.get(position);
        holder.emoji.setText(ItemsAdapter.emojiText(category.count));
        holder.title.setText(category.label);
        // Only rows whose label equals currentTitle are drawn activated.
        holder.itemView.setActivated(category.label.equals(currentTitle));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("CatName", category.label);
                // The ID extra is always sent, even when it is 0.
                data.putExtra("ID", itemId);
                // A count of 0 means no emoji, and then the extra is left out, so the receiver
                // must supply its own default.
                if (category.count != 0) {
                    data.putExtra("emoji", category.count);
                }
                // Example: itemId 7 returns 123 with ID 7, while itemId 0 returns RESULT_OK.
                activity.setResult(itemId != 0 ? 123 : Activity.RESULT_OK, data);
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
