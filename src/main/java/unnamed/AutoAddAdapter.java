/*
 * Adapter over preset ItemModel rows that shows each name, with a check mark when its position is
 * in selectedPositions. It never changes the selection itself. Taps go to clickListener with the
 * tapped position, and that listener is where selectedPositions is updated and the row refreshed.
 */
package unnamed;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import java.util.List;

/**
 * The preset items of one category, each checked or not; a tap goes to the click listener, which
 * toggles the row.
 */
public class AutoAddAdapter extends RecyclerView.Adapter<RowHolder> {

    /**
     * Receives the tapped row's view and its current adapter position.
     */
    public interface AutoAddClickListener {
        void onClick(View v, int position);
    }

    public final Context context;
    public final List<ItemModel> itemModels;
    /**
     * Checked positions map to true; an unchecked position is removed.
     */
    public final SparseBooleanArray selectedPositions = new SparseBooleanArray();
    public int selectedPosition = -1;
    public AutoAddClickListener clickListener;

    public AutoAddAdapter(Context context, List<ItemModel> itemModels) {
        this.context = context;
        this.itemModels = itemModels;
    }

    /**
     * Equals the number of checked rows, because unchecked positions are removed rather than set
     * to false.
     */
    public int getSelectedCount() {
        return selectedPositions.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RowHolder holder, int position) {
        // A position missing from the map reads as unchecked.
        boolean checked = selectedPositions.get(position, false);
        holder.title.setText(itemModels.get(position).name);
        holder.value.setText(checked ? "\u2713" : "");
        holder.itemView.setActivated(checked);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (clickListener != null) {
                    clickListener.onClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemModels.size();
    }
}
