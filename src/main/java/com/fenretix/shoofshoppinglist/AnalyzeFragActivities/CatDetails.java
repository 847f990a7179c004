/*
 * Opens a detail screen for one bought-items category named by the "CatName" extra. onCreate reads
 * each _bought_items row of that category through a raw cursor, keeps the first row for each
 * title, and shows those rows in a vertical list. Header labels show the category name, a count
 * and a formatted spending total taken from two helper queries. The toolbar's home button, drawn
 * as a clear icon, closes the screen.
 */
package com.fenretix.shoofshoppinglist.AnalyzeFragActivities;

import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.CatDetailAdapter;
import unnamed.ShoofDbHelper;
import unnamed.ShoppingItem;

public class CatDetails extends BaseActivity {
    public RecyclerView recyclerView;
    public ShoofDbHelper dbHelper;
    public TextView countView,titleView,spentView;
    public List<ShoppingItem> items = new ArrayList<>();
    public CatDetailAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cat_details);
        Toolbar toolbar = findViewById(R.id.barCatDetail);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_black_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        recyclerView = findViewById(R.id.rvCatDetail);

        countView = findViewById(R.id.tvCountCatDetail);
        titleView = findViewById(R.id.tvCatDetailTitle);
        spentView = findViewById(R.id.tvSpentCatDetail);
        dbHelper = new ShoofDbHelper(this);
        // If the extra is missing this is null, and String.valueOf below turns it into the text
        // "null", so the query then matches only rows whose category is literally that text.
        String currentCatTitle = getIntent().getStringExtra("CatName");
        List<ShoppingItem> categoryItems = new ArrayList<>();
        List<String> seenTitles = new ArrayList<>();
        // The category is passed as a bound argument, not pasted into the SQL
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT  * FROM _bought_items WHERE _item_bought_cat=?", new String[]{String.valueOf(currentCatTitle)});
        if (cursor.moveToFirst()) {
            do {
                ShoppingItem item = new ShoppingItem();
                // getColumnIndex returns -1 for a column the result lacks, so each name here must
                // match the _bought_items columns exactly.
                item.id = cursor.getInt(cursor.getColumnIndex("_bought_id"));
                item.title = cursor.getString(cursor.getColumnIndex("_item_bought_title"));
                item.price = cursor.getDouble(cursor.getColumnIndex("_item_bought_price"));
                item.quantity = cursor.getInt(cursor.getColumnIndex("_item_bought_quantity"));
                item.category = cursor.getString(cursor.getColumnIndex("_item_bought_cat"));
                item.emoji = cursor.getInt(cursor.getColumnIndex("_item_bought_emoji"));
                item.note = cursor.getString(cursor.getColumnIndex("_item_bought_note"));
                item.unit = cursor.getString(cursor.getColumnIndex("_item_bought_units"));
                // Each title is listed only once
                if (!seenTitles.contains(item.title)) {
                    // seenTitles is a list, so contains is a linear scan; rows Milk, Bread, Milk
                    // give the list Milk, Bread, keeping the first Milk row's price and quantity.
                    seenTitles.add(item.title);
                    categoryItems.add(item);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        items.addAll(categoryItems);
        adapter = new CatDetailAdapter(this, items);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // The "#.##" pattern keeps at most two decimals and drops trailing zeros: 4.0 shows as 4
        // and 3.456 as 3.46.
        DecimalFormat formatter=new DecimalFormat("#.##");
        titleView.setText(currentCatTitle);
        countView.setText(""+dbHelper.countDistinctBoughtTitlesByCategory(currentCatTitle));
        spentView.setText(""+formatter.format(dbHelper.sumBoughtPriceByCategory(currentCatTitle)));
        AppUtils.setLightStatusBar(getWindow().getDecorView(),this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // finish closes the screen, and the call still falls through to the superclass
            // handler.
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }


}
