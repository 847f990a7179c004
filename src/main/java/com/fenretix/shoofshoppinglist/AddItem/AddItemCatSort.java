/*
 * Shows a vertical list of category groups read from the database for the category title passed in
 * the "tag" intent extra. The RecyclerView and its adapter are set up first over the items list,
 * and the groups are appended to that list afterwards.
 */
package com.fenretix.shoofshoppinglist.AddItem;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.CategoryGroup;
import unnamed.ItemAdapter;
import unnamed.ShoofDbHelper;
import unnamed.ShoppingItem;

public class AddItemCatSort extends BaseActivity {
    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public List<CategoryGroup> items = new ArrayList<>();
    private List<ShoppingItem> boughtitems = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_cust_main);

        recyclerView = findViewById(R.id.rvMain);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new ItemAdapter(this, items);
        recyclerView.setAdapter(adapter);
        String currentCatTitle = getIntent().getStringExtra("tag");

        ShoofDbHelper db=new ShoofDbHelper(this);
        // A missing "tag" extra leaves currentCatTitle null, and it is handed to the helper
        // unchanged.
        items.addAll(db.getCategoryGroups(currentCatTitle));
    }
}
