/*
 * Robolectric tests that fill the app's database with purchases, then open the analytics screens
 * and check what they show: the insights pie chart and top items, the category bar chart, spending
 * per item and per category, item details and item locations. Each purchase is written twice: once
 * as a bought item mapped to a "Weekend" tag, and once as an ana_items row dated some days back.
 * Navigation is followed by reading the intent the shadow captured and building the next activity
 * from it. A forced layout makes RecyclerView rows exist before their text is read.
 */
package com.fenretix.shoofshoppinglist.chartFragActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.AnalyzeFragActivities.CatDetails;
import com.fenretix.shoofshoppinglist.AnalyzeFragActivities.ItemDetails;
import com.fenretix.shoofshoppinglist.AnalyzeFragActivities.LocationsViewAll;
import com.fenretix.shoofshoppinglist.CatBarChart;
import com.fenretix.shoofshoppinglist.InsightsAct;
import com.fenretix.shoofshoppinglist.MainActivity;
import com.fenretix.shoofshoppinglist.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DbUtils;
import unnamed.PieEntry;
import unnamed.ShoofDbHelper;
import unnamed.ShoppingItem;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /**
     * Milliseconds in one day, used to date purchases back by whole days.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * The empty-database test depends on this helper starting each test with no rows, so every
     * test that needs data must call shop() first.
     */
    private final ShoofDbHelper db = new ShoofDbHelper(RuntimeEnvironment.getApplication());

    /** Records a purchase as checking an item in a list does: a bought item and an ana_items row. */
    private void bought(String title, String category, double price, String location, long daysAgo) {
        ShoppingItem item = new ShoppingItem();
        item.title = title;
        item.category = category;
        item.price = price;
        item.quantity = 1;
        item.label = location;
        // The id returned by insertValue for a "Weekend" row in _bought_tags is passed as the
        // item's only tag id. This makes every fixture purchase a bought item of that list.
        db.insertBoughtItem(item, new long[]{DbUtils.insertValue("_Bought_tag_title", "Weekend", db.getWritableDatabase(), "_bought_tags", null)});
        ContentValues purchase = DbUtils.contentValuesOf("ana_item_title", title);
        purchase.put("ana_item_price", price);
        purchase.put("ana_item_quantity", 1);
        purchase.put("ana_item_cat", category);
        // The extra minute keeps even a daysAgo of 0 strictly earlier than the current time. For
        // example, a daysAgo of 10 gives now − 864,000,000 − 60,000 ms.
        purchase.put("ana_item_date", System.currentTimeMillis() - daysAgo * DAY - 60000);
        db.getWritableDatabase().insert("ana_items", null, purchase);
    }

    /**
     * Five purchases totalling 19.0. Grocery has Milk 2.5 today, Milk 2.0 ten days ago and Rice
     * 4.0 twenty days ago (8.5 over two distinct titles). Bakery has Bread 1.5 three days ago.
     * Floral has Roses 9.0 forty days ago. Milk alone is bought at two locations.
     */
    private void shop() {
        bought("Milk", "Grocery", 2.5, "Market", 0);
        bought("Milk", "Grocery", 2.0, "Corner shop", 10);
        bought("Rice", "Grocery", 4.0, "Market", 20);
        bought("Bread", "Bakery", 1.5, "Market", 3);
        bought("Roses", "Floral", 9.0, "Market", 40);
    }

    /**
     * Measures and lays out the whole window at 720×2560 so the RecyclerView binds a view holder
     * per row. Without this, findViewHolderForAdapterPosition returns null. Every row must fit in
     * that height, or its holder is null and the cast line throws.
     */
    private static List<String> rows(Activity activity, int recyclerId, int textId) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 2560);
        RecyclerView recycler = activity.findViewById(recyclerId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            rows.add(((TextView) recycler.findViewHolderForAdapterPosition(i).itemView.findViewById(textId)).getText().toString());
        }
        return rows;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void insightsShowTheTopCategoriesAndTheMostBoughtItems() {
        shop();
        // setup() runs the activity through create, start and resume, so the options menu exists
        // for clickMenuItem.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_charts);
        Intent insightsIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(InsightsAct.class.getName(), insightsIntent.getComponent().getClassName());

        InsightsAct insights = Robolectric.buildActivity(InsightsAct.class, insightsIntent).setup().get();
        List<String> slices = new ArrayList<>();
        // Reads slice labels straight from the chart's first data set, in the order the screen
        // added them.
        for (PieEntry entry : insights.pieChart.data.dataSets.get(0).entries) {
            slices.add(entry.label);
        }
        assertEquals(Arrays.asList("Grocery", "Bakery", "Floral"), slices);
        // Milk, bought twice, must lead. The single-purchase items follow in the order the screen
        // ranks them.
        assertEquals(Arrays.asList("Milk", "Bread", "Rice", "Roses"), rows(insights, R.id.rvInsights, R.id.rowTitle));

        insights.findViewById(R.id.btnViewAllIsights).performClick();
        Intent barsIntent = shadowOf(insights).getNextStartedActivity();
        CatBarChart bars = Robolectric.buildActivity(CatBarChart.class, barsIntent).setup().get();
        LinearLayout barRows = bars.findViewById(R.id.lyCatBars);
        // One bar row per entry of the Categories array, so categories with no purchases still get
        // a row.
        assertEquals(bars.getResources().getStringArray(R.array.Categories).length, barRows.getChildCount());
        for (int i = 0; i < barRows.getChildCount(); i++) {
            View row = barRows.getChildAt(i);
            // The label carries a count in parentheses, so the Grocery row is found by its full
            // text "Grocery (2)".
            if (((TextView) row.findViewById(R.id.tvBarLabel)).getText().toString().equals("Grocery (2)")) {
                assertEquals(0.5f, ((LinearLayout.LayoutParams) row.findViewById(R.id.viewBar).getLayoutParams()).weight, 0);
                return;
            }
        }
        // Reached only if no row matched, because a match returns from inside the loop.
        throw new AssertionError("no Grocery bar");
    }

    @Test
    public void spendingPerItemFollowsThePeriodAndTheCurrency() {
        shop();
        // Written before the activity is built so it reads the euro symbol when it is created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("CURRENCY", "\u20ac").commit();
        Analytics analytics = Robolectric.buildActivity(Analytics.class).setup().get();
        // Runs work posted to the main looper during setup before the totals are read.
        ShadowLooper.idleMainLooper();
        assertEquals("\u20ac", text(analytics, R.id.tvAnaItemCurrency));
        // 2.5 + 2.0 + 4.0 + 1.5 + 9.0 = 19, shown without decimals.
        assertEquals("19", text(analytics, R.id.tvAnaItemPrice));
        assertEquals(5, rows(analytics, R.id.rvAnalyticsITems, R.id.rowTitle).size());

        analytics.findViewById(R.id.tvAnaItemThisWk).performClick();
        // This week keeps the day-0 Milk and the day-3 Bread: 2.5 + 1.5 = 4.
        assertEquals("4", text(analytics, R.id.tvAnaItemPrice));
        assertEquals(Arrays.asList("Bread", "Milk"), rows(analytics, R.id.rvAnalyticsITems, R.id.rowTitle));
        analytics.findViewById(R.id.tvAnaItemLastWk).performClick();
        // Last week keeps only the Milk from ten days ago: 2.
        assertEquals("2", text(analytics, R.id.tvAnaItemPrice));
        analytics.findViewById(R.id.tvAnaItemMon).performClick();
        // The month period drops only the 40-day Roses: 19 − 9 = 10.
        assertEquals("10", text(analytics, R.id.tvAnaItemPrice));

        // Called only for its layout pass, so the first row's view holder exists before it is
        // clicked.
        rows(analytics, R.id.rvAnalyticsITems, R.id.rowTitle);
        ((RecyclerView) analytics.findViewById(R.id.rvAnalyticsITems)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(analytics).getNextStartedActivity();
        assertEquals(ItemDetails.class.getName(), details.getComponent().getClassName());
    }

    @Test
    public void spendingPerCategoryOpensTheCategorysDetails() {
        shop();
        Analytics analytics = Robolectric.buildActivity(Analytics.class).setup().get();
        analytics.findViewById(R.id.TabsCats).performClick();
        ShadowLooper.idleMainLooper();
        // Ordered by spending: Floral 9.0, Grocery 8.5, Bakery 1.5.
        assertEquals(Arrays.asList("Floral", "Grocery", "Bakery"), rows(analytics, R.id.rvMain, R.id.rowTitle));
        // Grocery's total 2.5 + 2.0 + 4.0, formatted with the dollar sign because this test sets
        // no currency.
        assertEquals("$8.50", rows(analytics, R.id.rvMain, R.id.rowValue).get(1));

        ((RecyclerView) analytics.findViewById(R.id.rvMain)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detailsIntent = shadowOf(analytics).getNextStartedActivity();
        // The category name travels in the CatName extra, which CatDetails reads when built from
        // this intent.
        assertEquals("Grocery", detailsIntent.getStringExtra("CatName"));
        CatDetails details = Robolectric.buildActivity(CatDetails.class, detailsIntent).setup().get();
        // Count of Grocery titles (Milk, Rice) and the unformatted 8.5 total.
        assertEquals("2", text(details, R.id.tvCountCatDetail));
        assertEquals("8.5", text(details, R.id.tvSpentCatDetail));
        assertEquals(2, rows(details, R.id.rvCatDetail, R.id.RVtvTitle).size());
    }

    @Test
    public void anItemsDetailsFilterItsPurchasesAndListWhereItWasBought() {
        shop();
        ItemDetails details = Robolectric.buildActivity(ItemDetails.class, new Intent().putExtra("ItemTitle", "Milk")).setup().get();
        // Both Milk purchases, 2.5 and 2.0, match the ItemTitle extra.
        assertEquals(2, details.purchases.size());
        assertEquals("$4.50", text(details, R.id.tvItemDetailTotal));
        // Last week leaves only the ten-day-old 2.0 purchase.
        details.findViewById(R.id.tvItemDetailLastWk).performClick();
        assertEquals(1, details.purchases.size());
        assertEquals("$2.00", text(details, R.id.tvItemDetailTotal));

        details.findViewById(R.id.tvItemDetailLocations).performClick();
        Intent locationsIntent = shadowOf(details).getNextStartedActivity();
        LocationsViewAll locations = Robolectric.buildActivity(LocationsViewAll.class, locationsIntent).setup().get();
        // Locations come from the bought items' labels: Market for today's Milk, Corner shop for
        // the older one.
        assertEquals(Arrays.asList("Market", "Corner shop"), rows(locations, R.id.rvLocations, R.id.RVtvTitle));
    }

    @Test
    public void everyAnalyticsScreenOpensEmptyOnAnEmptyDatabase() {
        // Built with no intent and no data, so each screen must cope with empty queries and
        // missing extras.
        assertEquals(0, rows(Robolectric.buildActivity(InsightsAct.class).setup().get(), R.id.rvInsights, R.id.rowTitle).size());
        Analytics analytics = Robolectric.buildActivity(Analytics.class).setup().get();
        assertEquals("0", text(analytics, R.id.tvAnaItemPrice));
        analytics.findViewById(R.id.TabsCats).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, rows(analytics, R.id.rvMain, R.id.rowTitle).size());
        // Checks only that the bar chart builds without an intent on an empty database.
        assertTrue(Robolectric.buildActivity(CatBarChart.class).setup().get() != null);
        assertEquals(0, Robolectric.buildActivity(ItemDetails.class, new Intent().putExtra("ItemTitle", "Milk")).setup().get().purchases.size());
    }
}
