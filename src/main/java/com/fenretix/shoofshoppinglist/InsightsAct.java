/*
 * Shows purchase insights: a list of every title in ana_items ranked by how often it was bought,
 * and a donut pie chart of the leading categories. onCreate does all the work in order. It reads
 * ana_items, groups the rows by title and sorts them for the RecyclerView adapter. It then
 * refreshes the _sorted_Cats table with per-category counts, reads it back and turns at most four
 * rows into percentage slices. The _sorted_Cats rows are scratch state for one visit: onDestroy
 * deletes them, so each opening rebuilds them from the purchase data.
 */
package com.fenretix.shoofshoppinglist;

import android.animation.ObjectAnimator;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.AnalyticsItem;
import unnamed.AnalyticsItemsAdapter;
import unnamed.BaseActivity;
import unnamed.ChartAnimator;
import unnamed.ChartStyle;
import unnamed.ChartUtils;
import unnamed.ColorTemplates;
import unnamed.DbUtils;
import unnamed.Easings;
import unnamed.PercentFormatter;
import unnamed.PieData;
import unnamed.PieDataSet;
import unnamed.PieEntry;
import unnamed.Range;
import unnamed.ShoofDbHelper;
import unnamed.SortedCategory;
import unnamed.ValueHolder;

public class InsightsAct extends BaseActivity {

    public PieChart pieChart;
    public Button viewAllButton;
    public AnalyticsItemsAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Used by both onCreate and onDestroy; every read and write of ana_items and _sorted_Cats in
     * this class goes through it.
     */
    public ShoofDbHelper dbHelper;
    /**
     * Holds the rows read back from _sorted_Cats in onCreate; it is a field so onDestroy can clear
     * it.
     */
    public List<SortedCategory> topItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insights);
        Toolbar toolbar = findViewById(R.id.barInsights);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.insights);
        pieChart = findViewById(R.id.pieChartInsights);
        dbHelper = new ShoofDbHelper(this);
        recyclerView = findViewById(R.id.rvInsights);
        viewAllButton = findViewById(R.id.btnViewAllIsights);
        // Opens the category bar-chart screen; the intent carries no extras.
        viewAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent chartsIntent = new Intent(InsightsAct.this, CatBarChart.class);
                startActivity(chartsIntent);
            }
        });
        List<AnalyticsItem> analyticsItems = new ArrayList<>();
        // Loads every purchase row into memory before any grouping; with an empty table
        // moveToFirst returns false and analyticsItems stays empty.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT  * FROM ana_items", null);
        if (cursor.moveToFirst()) {
            do {
                AnalyticsItem analyticsItem = new AnalyticsItem();
                analyticsItem.id = cursor.getInt(cursor.getColumnIndex("ana_item_id"));
                analyticsItem.title = cursor.getString(cursor.getColumnIndex("ana_item_title"));
                analyticsItem.price = cursor.getDouble(cursor.getColumnIndex("ana_item_price"));
                analyticsItem.quantity = cursor.getInt(cursor.getColumnIndex("ana_item_quantity"));
                analyticsItem.category = cursor.getString(cursor.getColumnIndex("ana_item_cat"));
                analyticsItem.emoji = cursor.getInt(cursor.getColumnIndex("ana_item_emoji"));
                analyticsItem.date = cursor.getLong(cursor.getColumnIndex("ana_item_date"));
                analyticsItems.add(analyticsItem);
            } while (cursor.moveToNext());
        }
        // Closed as soon as the rows are copied, before the helper runs the per-title and
        // per-category queries below.
        cursor.close();
        List<AnalyticsItem> list = new ArrayList<>();

        // Builds a separate list, one entry per title, whose quantity is the total bought count for
        // the title, not the stored quantity. Id, category and date are not copied.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < analyticsItems.size(); i++) {
            // Matching uses String.equals, so it is case-sensitive and 'Milk' and 'milk' become
            // two entries; the first row seen for a title supplies the price and emoji that are
            // kept.
            if (titles.contains(analyticsItems.get(i).title)) continue;
            titles.add(analyticsItems.get(i).title);
            AnalyticsItem item = new AnalyticsItem();
            item.title = analyticsItems.get(i).title;
            item.quantity = dbHelper.countBoughtItemsByTitle(analyticsItems.get(i).title);
            item.price = analyticsItems.get(i).price;
            item.emoji = analyticsItems.get(i).emoji;
            list.add(item);
        }

        // Highest bought count comes first, and equal counts fall back to title order ignoring
        // case. For counts 5 and 2, compare returns 2 - 5 = -3, so the item with 5 is placed
        // first.
        Collections.sort(list, new Comparator<AnalyticsItem>() {
            @Override
            public int compare(AnalyticsItem i1, AnalyticsItem i2) {
                if (i2.quantity == i1.quantity) return i1.title.compareToIgnoreCase(i2.title);
                return i2.quantity - i1.quantity;
            }
        });
        // The adapter receives the grouped and sorted list, not the raw rows.
        adapter = new AnalyticsItemsAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().enabled = false;
        pieChart.setExtraLeftOffset(5.f);
        pieChart.setExtraTopOffset(10.f);
        pieChart.setExtraRightOffset(5.f);
        pieChart.setExtraBottomOffset(5.f);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setCenterText(getResources().getString(R.string.category));
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        // The transparent circle is 3 points wider than the hole (61 against 58, in percent of the
        // chart radius), so it shows as a faded ring around the centre text.
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0.f);
        // enable rotation of the chart by touch
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
        // Animate the chart's Y phase from 0 to 1
        ChartAnimator chartAnimator = pieChart.chartAnimator;
        // ObjectAnimator finds the setter for the phaseY property by name on chartAnimator, so
        // that setter name must exist; slices grow from nothing to full size over 1400 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0f, 1f);
        animator.setInterpolator(Easings.easeInOut);
        animator.setDuration(1400);
        // The chart animator's own update listener is attached so each animation frame reaches it.
        animator.addUpdateListener(chartAnimator.updateListener);
        animator.start();
        ChartStyle legend = pieChart.getLegend();
        legend.verticalAlign = ChartStyle.VerticalAlign.TOP;
        legend.horizontalAlign = ChartStyle.HorizontalAlign.RIGHT;
        legend.animated = true;
        legend.lineWidth = 7f;
        legend.xOffset = 0f;
        legend.yOffset = ChartUtils.dpToPx(0f);

        // entry label styling
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(12f);
        List<PieEntry> entries = new ArrayList<>();
        // Fixed category names from resources, used by the second pass below.
        List<String> catList = Arrays.asList(getResources().getStringArray(R.array.Categories));
        List<ValueHolder> bCats = new ArrayList<>();
        // Categories known to the database, which need not match the resource list.
        bCats.addAll(dbHelper.getCategories());

        // Inserts or updates one _sorted_Cats row for each category with at least one distinct
        // bought title. A category with none gets no new row, and an existing row for it keeps its
        // old count.
        for (int b = 0; b < bCats.size(); b++) {
            String category = bCats.get(b).label;
            int boughtCategories = dbHelper.countDistinctBoughtTitlesByCategory(category);
            // Looked up before any insert, so the id only matters in the update branch, where the
            // row already exists.
            int sortedCategoriesId = dbHelper.findSortedCategoryIdByTitle(category);
            if (dbHelper.countSortedCategoriesByTitle(category) == 0) {
                if (dbHelper.countDistinctBoughtTitlesByCategory(category) >= 1) {
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues cv = DbUtils.contentValuesOf("_sorted_cats_title", category);
                    cv.put("_sorted_cats_count", boughtCategories);
                    db.insert("_sorted_Cats", null, cv);
                }
            } else if (dbHelper.countSortedCategoriesByTitle(category) > 0) {
                if (dbHelper.countDistinctBoughtTitlesByCategory(category) >= 1) {
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues cv = DbUtils.contentValuesOf("_sorted_cats_title", category);
                    cv.put("_sorted_cats_count", boughtCategories);
                    db.update("_sorted_Cats", cv, "_sorted_cats_id = ?", new String[]{String.valueOf(sortedCategoriesId)});
                }
            }
        }


        // Second pass over the resource categories. A category already handled by the first pass
        // now has a row, so it takes the update branch with the same count instead of being
        // inserted twice.
        for (int c = 0; c < catList.size(); c++) {
            String category = catList.get(c);
            int boughtCategories = dbHelper.countDistinctBoughtTitlesByCategory(category);
            int sortedCategoriesId = dbHelper.findSortedCategoryIdByTitle(category);
            if (dbHelper.countSortedCategoriesByTitle(category) == 0) {
                if (dbHelper.countDistinctBoughtTitlesByCategory(category) >= 1) {
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues cv = DbUtils.contentValuesOf("_sorted_cats_title", category);
                    cv.put("_sorted_cats_count", boughtCategories);
                    db.insert("_sorted_Cats", null, cv);
                }
            } else if (dbHelper.countSortedCategoriesByTitle(category) > 0) {
                if (dbHelper.countDistinctBoughtTitlesByCategory(category) >= 1) {
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues cv = DbUtils.contentValuesOf("_sorted_cats_title", category);
                    cv.put("_sorted_cats_count", boughtCategories);
                    db.update("_sorted_Cats", cv, "_sorted_cats_id = ?", new String[]{String.valueOf(sortedCategoriesId)});
                }
            }
        }

    /*
     * Shows all sorted categories when there are three or fewer,
     * otherwise the first four of them.
     */
        int topIndex = 3;
        topItems = new ArrayList<>();
        List<SortedCategory> shownItems = new ArrayList<>();
        // Rows come back in whatever order getSortedCategories returns, and the first four of that
        // order become slices.
        topItems.addAll(dbHelper.getSortedCategories());
        if (topItems.size() <= 3) {
            shownItems.addAll(topItems);
        } else {
            // topIndex is inclusive, so i runs from 0 to 3. With six rows, indexes 0 to 3 are
            // copied and rows 4 and 5 are left out of the chart.
            for (int i = 0; i <= topIndex; i++) {
                SortedCategory sortedItem = new SortedCategory();
                sortedItem.title = topItems.get(i).title;
                sortedItem.count = topItems.get(i).count;
                shownItems.add(sortedItem);
            }

        }

        for (int c = 0; c < shownItems.size(); c++) {
            // The float cast avoids integer division; for example, a count of 3 out of 12 bought
            // items gives (3 / 12) * 100 = 25. The slices need not add up to 100, because
            // categories beyond the first four are left out.
            float val = ((float) shownItems.get(c).count / dbHelper.countBoughtItems()) * 100;
            entries.add(new PieEntry(val, shownItems.get(c).title));
        }

        // The data set gets no label.
        PieDataSet dataSet = new PieDataSet(entries, null);
        dataSet.drawValues = false;
        dataSet.sliceSpace = ChartUtils.dpToPx(3f);
        // The 0 to 40 bounds are copied field by field into the data set's own valueRange; the
        // Range object itself is not stored.
        Range range = new Range(0f, 40f);
        dataSet.valueRange.start = range.start;
        dataSet.valueRange.end = range.end;
        dataSet.selectedOffset = ChartUtils.dpToPx(5f);

        // Colours are appended in template order, first to fifth, and the list ends with a single
        // RGB(51, 181, 229) entry.
        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : ColorTemplates.firstColors)
            colors.add(c);

        for (int c : ColorTemplates.secondColors)
            colors.add(c);

        for (int c : ColorTemplates.thirdColors)
            colors.add(c);

        for (int c : ColorTemplates.fourthColors)
            colors.add(c);

        for (int c : ColorTemplates.fifthColors)
            colors.add(c);

        colors.add(Color.rgb(51, 181, 229));

        dataSet.colors = colors;

        PieData data = new PieData(dataSet);
        // One formatter bound to this chart is shared by every data set in the data, here the
        // single one.
        PercentFormatter formatter = new PercentFormatter(pieChart);
        for (PieDataSet set : data.dataSets)
            set.setValueFormatter(formatter);
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);
        // Clears any highlighted slice so the new data first draws with nothing selected.
        pieChart.highlightedValues = null;
        pieChart.setLastHighlighted(null);
        pieChart.invalidate();

        pieChart.invalidate();

    }

    @Override
    public void onDestroy() {
        // Deletes, one at a time, each _sorted_Cats row that getSortedCategories returns, so the
        // next visit rebuilds the table from the purchase data. topItems is cleared first, and all
        // deletes finish before super.onDestroy runs.
        topItems.clear();
        List<SortedCategory> sortedCategories = new ArrayList<>();
        sortedCategories.addAll(dbHelper.getSortedCategories());
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        for (SortedCategory sortedCategory : sortedCategories) {
            db.delete("_sorted_Cats", "_sorted_cats_id = ?",
                    new String[]{String.valueOf(sortedCategory.id)});
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen. Every item, that one included, is still
        // passed to the superclass, whose result is returned.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
