/*
 * Builds the per-category spending list for an analytics tab. onViewCreated gathers the database
 * categories and the built-in labels and turns each label with bought items into an AnalyticsItem
 * summary row. It then sorts the rows by spend and shows them with an AnalyticsItemsAdapter whose
 * tap opens CatDetails.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.AnalyzeFragActivities.CatDetails;
import com.fenretix.shoofshoppinglist.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Spending per category: each category with bought items, how many distinct items were bought in
 * it and what they cost, most spent first. A row opens the category's details.
 */
public class CategoryAnalyticsFragment extends Fragment {

    public RecyclerView recyclerView;
    public List<AnalyticsItem> categories = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_cust_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ShoofDbHelper dbHelper = new ShoofDbHelper(getActivity());
        // Database categories come first, so their entries, with their emoji, win over a built-in
        // label of the same name.
        List<ValueHolder> known = new ArrayList<>(dbHelper.getCategories());
        for (String label : Arrays.asList(getResources().getStringArray(R.array.Categories))) {
            ValueHolder category = new ValueHolder();
            category.label = label;
            known.add(category);
        }
        List<String> seen = new ArrayList<>();
        for (ValueHolder category : known) {
            int count = dbHelper.countDistinctBoughtTitlesByCategory(category.label);
            // seen keeps each label once, and labels with no bought items are left out.
            if (count > 0 && !seen.contains(category.label)) {
                seen.add(category.label);
                AnalyticsItem row = new AnalyticsItem();
                row.title = category.label;
                // Summary rows reuse the fields: quantity holds the distinct item count, which the
                // adapter shows as x plus the count, and price holds the summed spend.
                row.emoji = category.count;
                row.quantity = count;
                row.price = dbHelper.sumBoughtPriceByCategory(category.label);
                categories.add(row);
            }
        }
        Collections.sort(categories, new Comparator<AnalyticsItem>() {
            @Override
            public int compare(AnalyticsItem first, AnalyticsItem second) {
                // The arguments are swapped for highest spend first: 30.00 comes before 12.50.
                return Double.compare(second.price, first.price);
            }
        });

        recyclerView = view.findViewById(R.id.rvMain);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new AnalyticsItemsAdapter(getActivity(), categories) {
            @Override
            public void openItem(AnalyticsItem item) {
                // The row title carries the category name, which is passed as CatName.
                Intent intent = new Intent(context, CatDetails.class);
                intent.putExtra("CatName", item.title);
                context.startActivity(intent);
            }
        });
    }
}
