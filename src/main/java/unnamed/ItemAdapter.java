/*
 * Recycler adapter that shows each CategoryGroup as one row_item row: the category in the title,
 * its item names joined by commas in the detail, and the number of names in the value view. It
 * attaches no click handling.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list's items grouped by category: one row per group, the category over its item names.
 */
public class ItemAdapter extends RecyclerView.Adapter<RowHolder> {

    public final Context context;
    public final List<CategoryGroup> groups;

    public ItemAdapter(Context context, List<CategoryGroup> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        CategoryGroup group = groups.get(position);
        // The names are rebuilt on every bind; a group with no items shows an empty detail and a
        // count of 0.
        List<String> names = new ArrayList<>();
        for (ItemModel item : group.items) {
            names.add(item.name);
        }
        holder.title.setText(group.category);
        holder.detail.setText(TextUtils.join(", ", names));
        // Example: items Milk and Eggs give the detail "Milk, Eggs" and the value "2".
        holder.value.setText(String.valueOf(names.size()));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }
}
