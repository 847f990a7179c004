/*
 * Recycler adapter that fills row_tile tiles, reusing CategoryAdapter.TileHolder, with each
 * EmojiItem's code point drawn as text and the label hidden. Taps pass the tapped EmojiItem to the
 * optional clickListener field; while it is null, taps do nothing.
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
 * The emoji grid; a tap hands the emoji to the click listener.
 */
public class EmojiAdapter extends RecyclerView.Adapter<CategoryAdapter.TileHolder> {

    public interface EmojiClickListener {
        void onEmojiClick(EmojiItem emoji);
    }

    public final Context context;
    public final List<EmojiItem> emojis;
    public EmojiClickListener clickListener;

    public EmojiAdapter(Context context, List<EmojiItem> emojis) {
        this.context = context;
        this.emojis = emojis;
    }

    @Override
    public CategoryAdapter.TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryAdapter.TileHolder(LayoutInflater.from(context).inflate(R.layout.row_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(final CategoryAdapter.TileHolder holder, int position) {
        // emojiText returns an empty string for code point 0, so such an item shows a blank tile.
        holder.emoji.setText(ItemsAdapter.emojiText(emojis.get(position).codePoint));
        // The label is set to GONE, not INVISIBLE, so it takes no space in the tile.
        holder.label.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The position is read at tap time, so it matches the current data even after
                    // rows have moved.
                    clickListener.onEmojiClick(emojis.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return emojis.size();
    }
}
