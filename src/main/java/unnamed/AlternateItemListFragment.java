/*
 * Read-only list of a tagged list's items. onViewCreated loads the items for the tag in the host
 * activity's intent and sorts them once with a comparator built from the sortPrice and sortCustom
 * preferences. It then attaches an inline adapter that draws the emoji, the title, the quantity
 * with the category, and the price.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A list's items one per row, ordered by the stored sort choice: by price (highest first), A to Z,
 * or the custom order.
 */
public class AlternateItemListFragment extends Fragment {

    public RecyclerView recyclerView;
    public List<ShoppingItem2> items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_cust_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The host activity's intent must carry the tag extra; the list is loaded once each time
        // the view is created.
        items = new ShoofDbHelper(getActivity()).getItemsByTag(getActivity().getIntent().getStringExtra("tag"));
        Collections.sort(items, comparator(prefs.getBoolean("sortPrice", false), prefs.getBoolean("sortCustom", false)));
        // Read once here, so a currency change shows only when the view is created again.
        final String currency = prefs.getString("CURRENCY", "$");

        recyclerView = view.findViewById(R.id.rvMain);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RowHolder>() {
            @Override
            public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false));
            }

            @Override
            public void onBindViewHolder(RowHolder holder, int position) {
                ShoppingItem2 item = items.get(position);
                holder.emoji.setText(ItemsAdapter.emojiText(item.emoji));
                holder.title.setText(item.title);
                // Example: quantity 2 in Dairy shows as 2 · Dairy.
                holder.detail.setText(item.quantity + " \u00b7 " + item.category);
                holder.value.setText(currency + new DecimalFormat("0.00").format(item.price));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    /**
     * Price sorting takes precedence over custom order; with both off, titles are compared
     * ignoring case.
     */
    public static Comparator<ShoppingItem2> comparator(final boolean byPrice, final boolean custom) {
        return new Comparator<ShoppingItem2>() {
            @Override
            public int compare(ShoppingItem2 first, ShoppingItem2 second) {
                if (byPrice) {
                    // The arguments are swapped so that higher prices sort first: 5.0 comes before
                    // 2.0.
                    return Double.compare(second.price, first.price);
                }
                if (custom) {
                    // Ascending by the stored order value: order 1 comes before order 3.
                    return first.order - second.order;
                }
                // Case is ignored, so apple sorts before Banana.
                return first.title.compareToIgnoreCase(second.title);
            }
        };
    }
}
