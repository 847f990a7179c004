/*
 * Lists the bought items the database helper returns for one item title, passed in the "ItemTitle"
 * extra, under a toolbar titled with the locations string. onCreate fills the items list from the
 * helper before attaching the adapter to the RecyclerView. The home button, shown as a clear icon,
 * closes the screen.
 */
package com.fenretix.shoofshoppinglist.AnalyzeFragActivities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ShoofDbHelper;
import unnamed.ShoppingItem;
import unnamed.ShoppingItemAdapter;

public class LocationsViewAll extends BaseActivity {
    public RecyclerView recyclerView;
    public ShoofDbHelper dbHelper;
    public List<ShoppingItem> items = new ArrayList<>();
    public ShoppingItemAdapter adapter;
    public String itemTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locations_view_all);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_black_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.locations));
        recyclerView=findViewById(R.id.rvLocations);
        dbHelper=new ShoofDbHelper(this);
        // Set by ItemDetailsLocationsClickListener. It is null if the screen is opened without
        // that extra.
        itemTitle=getIntent().getStringExtra("ItemTitle");
        adapter=new ShoppingItemAdapter(this,items);
        RecyclerView.LayoutManager mlayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mlayoutManager);
        // Rows are added to items before setAdapter below, so they are already in the list when
        // the RecyclerView first asks the adapter for them.
        items.addAll(dbHelper.getBoughtItemsByTitle(itemTitle));
        recyclerView.setAdapter(adapter);
        AppUtils.setLightStatusBar(getWindow().getDecorView(),this);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // finish ends the activity, and the event is still passed on to the superclass.
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
