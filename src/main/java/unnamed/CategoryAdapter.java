/*
 * Grid adapter over ValueHolder categories, each drawn as a row_tile with its emoji and label.
 * Taps go to an optional CategoryClickListener along with the category at the tile's current
 * position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import java.util.List;

/**
 * Category tiles: the category's emoji, held in ValueHolder.count as a code point, over its name.
 * A tap goes to the click listener when one is set.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.TileHolder> {

    /**
     * Receives the tapped ValueHolder itself, not its position.
     */
    public interface CategoryClickListener {
        void onCategoryClick(ValueHolder category);
    }

    /**
     * Looks up the emoji and label views once per tile, so binding only sets their text.
     */
    public static class TileHolder extends RecyclerView.ViewHolder {
        public final TextView emoji;
        public final TextView label;

        public TileHolder(View itemView) {
            super(itemView);
            emoji = itemView.findViewById(R.id.tileEmoji);
            label = itemView.findViewById(R.id.tileLabel);
        }
    }

    public final Context context;
    public final List<ValueHolder> categories;
    /**
     * Optional and set after construction; while it is null, taps do nothing.
     */
    public CategoryClickListener clickListener;

    public CategoryAdapter(Context context, List<ValueHolder> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TileHolder(LayoutInflater.from(context).inflate(R.layout.row_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(final TileHolder holder, int position) {
        ValueHolder category = categories.get(position);
        holder.emoji.setText(ItemsAdapter.emojiText(category.count));
        holder.label.setText(category.label);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // Uses the position at tap time, so a tile moved since binding still reports
                    // its own category.
                    clickListener.onCategoryClick(categories.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
