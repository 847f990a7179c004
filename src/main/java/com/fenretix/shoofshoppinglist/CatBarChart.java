/*
 * Draws a simple bar chart with one row per category, showing how many distinct bought items fall
 * in each. The category labels are the database ones followed by any built-in labels not already
 * present. Each label is counted through ShoofDbHelper, and the counts are summed so that each bar
 * can be sized as a share of that sum.
 */
package com.fenretix.shoofshoppinglist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.ShoofDbHelper;
import unnamed.ValueHolder;

/**
 * Every category with its share of the distinct items bought, as a plain bar each.
 */
public class CatBarChart extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cat_bar_chart);
        Toolbar toolbar = findViewById(R.id.barCatBarChart);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.category);

        ShoofDbHelper dbHelper = new ShoofDbHelper(this);
        List<String> categories = new ArrayList<>();
        for (ValueHolder category : dbHelper.getCategories()) {
            categories.add(category.label);
        }
        // Built-in labels are appended only when missing, so a label found in both sources appears
        // once, at its database position.
        for (String label : Arrays.asList(getResources().getStringArray(R.array.Categories))) {
            if (!categories.contains(label)) {
                categories.add(label);
            }
        }
        int[] counts = new int[categories.size()];
        int total = 0;
        for (int i = 0; i < counts.length; i++) {
            counts[i] = dbHelper.countDistinctBoughtTitlesByCategory(categories.get(i));
            total += counts[i];
        }
        LinearLayout bars = findViewById(R.id.lyCatBars);
        for (int i = 0; i < counts.length; i++) {
            String category = categories.get(i);
            int count = counts[i];
            View row = LayoutInflater.from(this).inflate(R.layout.row_bar, bars, false);
            ((TextView) row.findViewById(R.id.tvBarLabel)).setText(category + " (" + count + ")");
            View bar = row.findViewById(R.id.viewBar);
            // The cast needs viewBar and viewBarRest to sit directly inside a LinearLayout in
            // row_bar.
            LinearLayout.LayoutParams barParams = (LinearLayout.LayoutParams) bar.getLayoutParams();
            // The weight is the category's share: 3 of 12 gives 0.25, leaving 0.75 for the rest
            // view. A zero total gives 0 instead of dividing 0 by 0, so the rest view takes the
            // whole row.
            barParams.weight = total == 0 ? 0 : (float) count / total;
            View rest = row.findViewById(R.id.viewBarRest);
            LinearLayout.LayoutParams restParams = (LinearLayout.LayoutParams) rest.getLayoutParams();
            restParams.weight = 1 - barParams.weight;
            bars.addView(row);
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
