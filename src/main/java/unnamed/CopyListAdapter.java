/*
 * Recycler adapter that binds each ListInfo to a row_item row, with the title in the title view
 * and the location in the detail view. Taps go to the optional ItemClickListener field, which
 * callers assign after construction; while it is null, taps do nothing.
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
 * The lists offered in a copy sheet; a tap hands the chosen list to the item click listener.
 */
public class CopyListAdapter extends RecyclerView.Adapter<RowHolder> {

    public interface ItemClickListener {
        void onItemClick(View view, ListInfo listInfo, int position);
    }

    public final Context context;
    public final List<ListInfo> lists;
    /**
     * Set by the caller; the adapter never assigns it.
     */
    public ItemClickListener itemClickListener;

    public CopyListAdapter(Context context, List<ListInfo> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RowHolder holder, int position) {
        ListInfo list = lists.get(position);
        holder.title.setText(list.title);
        holder.detail.setText(list.location);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at tap time rather than captured at bind
                // time, so it follows rows moved or removed after binding.
                int pos = holder.getAdapterPosition();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, lists.get(pos), pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }
}
