/*
 * Lets the user tick items from a preset list and reports the changes to the caller. onCreate
 * reads the list tag and the names already chosen, and loads that tag's item names from the
 * items_en.json asset. It then re-ticks the matching names through toggleItem, which flips one
 * adapter position and puts the tick count in the title. Back and the done menu item call
 * returnResult, which sends newly ticked names and previously chosen names now unticked; the home
 * button clears the ticks and sets no result.
 */
package com.fenretix.shoofshoppinglist.homeFragActivities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.AutoAddAdapter;
import unnamed.BaseActivity;
import unnamed.ItemModel;

public class AutoAddItem extends BaseActivity {

    public String titleTag;
    public RecyclerView itemsList;
    public AutoAddAdapter itemAdapter;
    /**
     * Names the caller says were already chosen; returnResult compares against them to tell new
     * picks from removals.
     */
    public ArrayList<String> selectedItems = new ArrayList<>();
    /**
     * Filled by returnResult with the names ticked at that moment; it is not cleared between
     * calls.
     */
    public ArrayList<String> checkedItems = new ArrayList<>();

    public List<ItemModel> items = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // setResult must run before super finishes the activity, or the caller would not receive
        // the selection.
        returnResult();
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_auto_add_item);

        itemsList = findViewById(R.id.rvAutoAddItems);

        Intent intent = getIntent();
        titleTag = intent.getStringExtra("TitleTag");
        ArrayList<String> extraSelectedItems = intent.getStringArrayListExtra("SelectedITems");
        // The "SelectedITems" extra must be present, since addAll on a null list throws
        // NullPointerException.
        selectedItems.addAll(extraSelectedItems);
        Toolbar toolbar = findViewById(R.id.barAuto);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(titleTag);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The mapped name is the key of the array to read in the asset; if that key is missing,
        // the JSONException is logged and the list stays empty.
        String listName = AppUtils.mapListName(titleTag);
        JSONObject obj;
        try {
            obj = new JSONObject(readItemsJson());
            JSONArray categoryArray = obj.getJSONArray(listName);
            for (int i = 0; i < categoryArray.length(); i++) {
                JSONObject category = categoryArray.getJSONObject(i);
                String itemName = category.getString("item");
                ItemModel itemModel = new ItemModel();
                itemModel.name = itemName;
                items.add(itemModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        itemAdapter = new AutoAddAdapter(AutoAddItem.this, items);
        itemsList.setLayoutManager(new LinearLayoutManager(AutoAddItem.this, RecyclerView.VERTICAL, false));
        itemsList.setAdapter(itemAdapter);

        TextView emptyList = findViewById(R.id.tvAutoItemNoItem);
        // Only shown when nothing was loaded; nothing in this class hides it again.
        if (items.size() == 0) {
            emptyList.setVisibility(View.VISIBLE);
        }

        itemAdapter.clickListener = new AutoAddAdapter.AutoAddClickListener() {
            @Override
            public void onClick(View v, int position) {
                toggleItem(position);
            }
        };
        AppUtils.setLightStatusBar(getWindow().getDecorView(), this);

        // This is the same list object as selectedItems, not a copy.
        ArrayList<String> preSelectedItems = selectedItems;

        // mark the items that were already chosen before opening this screen
        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < preSelectedItems.size(); j++) {

                String item = preSelectedItems.get(j);

                if (items.get(i).name.equals(item)) {
                    // Must run after the adapter and action bar are set up, since toggleItem
                    // touches both; each matching name flips its position once.
                    toggleItem(i);
                }

            }
        }
    }

    /**
     * Flips one position in the adapter's selection, redraws only that row and updates the title.
     * For a tag "Fruit" with three ticked rows the title becomes "Fruit(3)"; at zero it is just
     * the tag.
     */
    public final void toggleItem(int position) {
        itemAdapter.selectedPosition = position;
        if (itemAdapter.selectedPositions.get(position, false)) {
            itemAdapter.selectedPositions.delete(position);
        } else {
            itemAdapter.selectedPositions.put(position, true);
        }
        itemAdapter.notifyItemChanged(position);
        int count = itemAdapter.getSelectedCount();
        if (count != 0) {
            getSupportActionBar().setTitle(titleTag + "(" + count + ")");

        } else if (count == 0) {
            getSupportActionBar().setTitle(titleTag);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.auto_add_item, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Clearing the selection discards the picks, and with no setResult call the caller
                // gets the default canceled result.
                itemAdapter.selectedPositions.clear();
                itemAdapter.notifyDataSetChanged();
                finish();
                overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim);
                break;

            case R.id.auto_add_done:
                returnResult();
                finish();
                overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim);
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    public String readItemsJson() {
        String json = null;
        try {
            // Reads the whole asset with one buffer sized by available(); returns null if opening
            // or reading fails.
            InputStream is = getAssets().open("items_en.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return json;
    }

    public final void returnResult() {
        // Copies the ticked positions out of the adapter so the loops below can index them.
        ArrayList<Integer> positions = new ArrayList<>(itemAdapter.selectedPositions.size());
        for (int i = 0; i < itemAdapter.selectedPositions.size(); i++) {
            positions.add(itemAdapter.selectedPositions.keyAt(i));
        }
        ArrayList<String> itemsList = new ArrayList<>();
        ArrayList<Integer> emojiList = new ArrayList<>();
        ArrayList<String> catList = new ArrayList<>();
        ArrayList<String> removedItems = new ArrayList<>();

        ItemModel item;
        String itemName;
        String selectedItem;
        // Only names not chosen before are reported; each gets the list tag as its category and 0
        // as its emoji, so Names, Emoji and Cats stay the same length and line up by index.
        for (int i = positions.size() - 1; i >= 0; i--) {
            item = itemAdapter.itemModels.get(positions.get(i));
            if (!selectedItems.contains(item.name)) {
                catList.add(titleTag);
                itemsList.add(item.name);
                emojiList.add(0);
            }
        }

        // Removed holds the names selected before that are no longer checked. If everything is
        // unchecked, that is all of them.
        for (int i = positions.size() - 1; i >= 0; i--) {
            itemName = itemAdapter.itemModels.get(positions.get(i)).name;
            checkedItems.add(itemName);
        }

        // previously selected items that are no longer checked
        for (int i = 0; i < selectedItems.size(); i++) {
            // Example: chosen before Milk and Eggs, now ticked Milk and Bread, gives Names [Bread]
            // and Removed [Eggs].
            if (!checkedItems.contains(selectedItems.get(i))) {
                selectedItem = selectedItems.get(i);
                removedItems.add(selectedItems.get(i));
            }
        }

        Intent intent = new Intent();
        intent.putExtra("Names", itemsList);
        intent.putExtra("Emoji", emojiList);
        intent.putExtra("Cats", catList);
        intent.putExtra("Removed", removedItems);
        intent.putExtra("Tag", titleTag);

        // The tag is also set as the intent's data URI, parsed from the tag as it stands.
        Uri data = Uri.parse(titleTag);
        intent.setData(data);

        setResult(RESULT_OK, intent);

    }
}
