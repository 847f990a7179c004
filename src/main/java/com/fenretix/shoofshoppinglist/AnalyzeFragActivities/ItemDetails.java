/*
 * Shows one item's purchase history, named by the ItemTitle intent extra, with a total and four
 * period tabs. onCreate sets up the toolbar, the database helper, the total and tab views, the tab
 * listeners and the list, and only then calls filterByPeriod, which needs all of them. Each tab
 * listener calls filterByPeriod with its own key. That method refills the purchases list shared
 * with the adapter, writes the total and restyles the tabs. The locations text opens a further
 * screen for the same item.
 */
package com.fenretix.shoofshoppinglist.AnalyzeFragActivities;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsItem;
import unnamed.AnalyticsItemsAdapter;
import unnamed.BaseActivity;
import unnamed.ShoofDbHelper;

/**
 * One item's purchases and what they cost, over all time or a recent period, with a way to see
 * where it was bought.
 */
public class ItemDetails extends BaseActivity {
    /**
     * Title matched exactly against each purchase's title; it is also the toolbar title and is
     * passed on to the locations screen.
     */
    public String itemTitle;
    public ShoofDbHelper dbHelper;
    /**
     * The same list object the adapter holds, so filterByPeriod clears and refills it in place
     * rather than replacing it.
     */
    public List<AnalyticsItem> purchases = new ArrayList<>();
    public AnalyticsItemsAdapter adapter;
    public TextView totalView;
    /**
     * Tab views in the same order as PERIODS; filterByPeriod pairs the two by index to highlight
     * the chosen tab.
     */
    public TextView[] periodViews;
    public static final String[] PERIODS = {"All", "LastWk", "ThisWk", "Mon"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_details);
        itemTitle = getIntent().getStringExtra("ItemTitle");
        Toolbar toolbar = findViewById(R.id.barItemDetails);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(itemTitle);
        dbHelper = new ShoofDbHelper(this);
        totalView = findViewById(R.id.tvItemDetailTotal);
        periodViews = new TextView[]{findViewById(R.id.tvItemDetailAll), findViewById(R.id.tvItemDetailLastWk),
                findViewById(R.id.tvItemDetailThisWk), findViewById(R.id.tvItemDetailMon)};
        periodViews[0].setOnClickListener(new ItemDetailsAllClickListener(this));
        periodViews[1].setOnClickListener(new ItemDetailsLastWeekClickListener(this));
        periodViews[2].setOnClickListener(new ItemDetailsThisWeekClickListener(this));
        periodViews[3].setOnClickListener(new ItemDetailsMonthClickListener(this));
        findViewById(R.id.tvItemDetailLocations).setOnClickListener(new ItemDetailsLocationsClickListener(this));

        RecyclerView recyclerView = findViewById(R.id.rvItemDetails);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Overrides the tap hook with an empty body, so tapping a purchase here does nothing
        // instead of opening another details screen.
        adapter = new AnalyticsItemsAdapter(this, purchases) {
            @Override
            public void openItem(AnalyticsItem item) {
            }
        };
        recyclerView.setAdapter(adapter);
        // Starts on the All period. It must come after the adapter, total view and tab views are
        // set, because filterByPeriod uses all three.
        filterByPeriod(this, "All");
    }

    /**
     * Shows the item's purchases in the period named by key (All, LastWk, ThisWk or Mon, the
     * periods of ShoofDbHelper.getAnalyticsItems) and their summed price.
     */
    public static void filterByPeriod(ItemDetails details, String key) {
        details.purchases.clear();
        double total = 0;
        // Each flag is true only for its own key, so LastWk asks for (false, true, false, false);
        // the returned rows are then narrowed to this item by an exact, case-sensitive title
        // match.
        for (AnalyticsItem item : details.dbHelper.getAnalyticsItems(key.equals("All"), key.equals("LastWk"),
                key.equals("ThisWk"), key.equals("Mon"))) {
            if (item.title.equals(details.itemTitle)) {
                details.purchases.add(item);
                total += item.price;
            }
        }
        details.adapter.notifyDataSetChanged();
        String currency = PreferenceManager.getDefaultSharedPreferences(details).getString("CURRENCY", "$");
        // Example: matching prices 1.5 and 2.25 with currency $ show as $3.75.
        details.totalView.setText(currency + new DecimalFormat("0.00").format(total));
        for (int i = 0; i < PERIODS.length; i++) {
            boolean chosen = PERIODS[i].equals(key);
            details.periodViews[i].setBackgroundResource(chosen ? R.drawable.oval_tv_bg_txt : R.drawable.oval_tvbg);
            details.periodViews[i].setTextColor(details.getResources().getColor(chosen ? R.color.colorPrimary : R.color.darkGrey));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
