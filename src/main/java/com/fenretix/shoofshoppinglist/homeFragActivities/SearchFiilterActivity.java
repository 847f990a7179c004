/*
 * Lets the user search a fixed favorites list, read from the bundled items_en.json asset, and add
 * items or free-typed names with a quantity. The isFromAddItem extra picks one of two modes. When
 * true, every add and remove writes straight to the database under the tag passed in, and rows
 * inserted here are tracked in addedItems. When false, picks stay in memory in selectedItems. A
 * SearchView in the action bar filters the list, and when nothing matches, a row offers the typed
 * text itself as a new item; on Done, Up or Back the chosen items go back to the caller as
 * parallel lists in the result intent.
 */
package com.fenretix.shoofshoppinglist.homeFragActivities;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.DbUtils;
import unnamed.ItemAdapter2;
import unnamed.ItemComparator;
import unnamed.ShoofDbHelper;
import unnamed.ShoppingItem2;

/**
 * Started with the extras tag and isFromAddItem; onCreate sets up the action bar, adapter and
 * views that the options menu code and the listeners rely on.
 */
public class SearchFiilterActivity extends BaseActivity {

    /**
     * Replaced by a new adapter on every query change and on search close, so code must read the
     * current field rather than keep an older reference.
     */
    public ItemAdapter2 adapter;
    /**
     * Filled once in onCreate from favsList and sorted there; filters copy from it, and row clicks
     * map back to it by index.
     */
    public List<ShoppingItem2> favoriteItems = new ArrayList<>();
    /**
     * Tag that database rows are filed under in database mode; it is also saved to preferences.
     */
    public String tag;
    public RecyclerView recyclerView;
    public ShoofDbHelper dbHelper;
    public SharedPreferences.Editor prefsEditor;
    /**
     * The support action bar that hosts the SearchView as its custom view.
     */
    public ActionBar searchMenuHelper;

    /**
     * Select-mode picks, looked up by title; a title leaves the list when its quantity falls to
     * zero.
     */
    public List<ShoppingItem2> selectedItems = new ArrayList<>();
    /**
     * Quantity reported for a title that is not selected, so 0 also means not picked.
     */
    public static final int DEFAULT_VALUE = 0;
    public TextView tvAddUnAddedItem;
    public TextView countView;
    public TextView emojiView;
    public ImageView removeButton;
    public LinearLayout addUnaddedLayout;
    /**
     * True means database mode; it defaults to true when the extra is absent.
     */
    public boolean isFromAddItem;
    /**
     * Database mode: items inserted on this screen, so the result lists only these and not rows
     * that existed before.
     */
    public List<ShoppingItem2> addedItems = new ArrayList<>();

    public AdView adView;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuActionItem = getMenuInflater();
        menuActionItem.inflate(R.menu.action_selected, menu);
        MenuItem doneItem = menu.findItem(R.id.menuSearchFilterDone);

        MenuItem searchItem = menu.findItem(R.id.menuSearch);
        // The SearchView is built in code rather than taken from the menu, and is set as the
        // action bar's custom view.
        androidx.appcompat.widget.SearchView searchView = new androidx.appcompat.widget.SearchView(this);
        // A minimum width far wider than any screen lets the view spread across the space the bar
        // gives it.
        searchView.setMinimumWidth(10000);

        // The keyboard shows a Done key instead of a search key.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);

        searchView.setVisibility(View.GONE);
        searchMenuHelper.setCustomView(searchView);
        // 16 is ActionBar.DISPLAY_SHOW_CUSTOM; setting the whole mask clears the other display
        // flags, which is why home-as-up is turned back on after it.
        searchMenuHelper.setDisplayOptions(16);
        searchMenuHelper.setDisplayShowCustomEnabled(true);

        searchMenuHelper.setDisplayHomeAsUpEnabled(true);

        searchMenuHelper.setTitle("");
        searchView.setVisibility(View.VISIBLE);

        searchView.setBackground(getResources().getDrawable(R.drawable.search_filter_bg));
        searchView.setFocusable(true);
        // Not iconified means the field opens expanded and ready for typing, with no search icon
        // to tap first.
        searchView.setIconified(false);

        ////////////////Favorite Items Searching Feature./////////////////////

        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // happens only as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Matches are a substring test of the lowercased query against the lowercased item
                // name.
                final ArrayList<ShoppingItem2> filteredList = new ArrayList<ShoppingItem2>();
                // An empty query is contained in every name, so clearing the text lists all
                // favorites again. Example: with favorites Milk and Oat milk, typing mil keeps
                // both and mils keeps none.
                for (ShoppingItem2 item :
                        favoriteItems) {
                    final String text = item.title.toLowerCase();
                    if (text.contains(newText.toLowerCase())) {
                        filteredList.add(item);
                    }
                }
                // The add-new row shows only for non-empty text with no match; in the example,
                // typing mils fills that row with the raw text.
                if (!newText.equals("")) {
                    if (filteredList.size() == 0) {
                        addUnaddedLayout.setVisibility(View.VISIBLE);
                        tvAddUnAddedItem.setText("" + newText);
                        // In select mode the count label updates only when a selected title equals
                        // the text exactly, case included; otherwise it keeps whatever it last
                        // showed. Database mode always queries the stored quantity for the text
                        // under the tag.
                        if (!isFromAddItem) {
                            for (int i = 0; i < selectedItems.size(); i++) {
                                if (selectedItems.get(i).title.equals("" + newText)) {
                                    updateCountLabel(SearchFiilterActivity.this, "" + newText);
                                }
                            }

                        } else {
                            updateCountLabelDb(SearchFiilterActivity.this, "" + newText);
                        }


                    } else {
                        addUnaddedLayout.setVisibility(View.GONE);
                    }
                } else {
                    addUnaddedLayout.setVisibility(View.GONE);
                }

                // The matches are shown by an adapter of their own that keeps the click listener.
                ItemAdapter2.ItemClickListener clickListener = adapter.itemClickListener;
                // The adapter gets its own copy of the matches, so clearing filteredList below
                // does not empty what it shows.
                adapter = new ItemAdapter2(SearchFiilterActivity.this, new ArrayList<>(filteredList));
                adapter.itemClickListener = clickListener;
                recyclerView.setAdapter(adapter);
                filteredList.clear();

                return true;
            }
        });

        ////////////  Close Search View Listener and Method... //////////////////

        searchView.setOnCloseListener(new androidx.appcompat.widget.SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                List<ShoppingItem2> list1 = new ArrayList<>();
                addUnaddedLayout.setVisibility(View.GONE);
                adapter = new ItemAdapter2(SearchFiilterActivity.this, list1);
                recyclerView.setAdapter(adapter);


                // Returning false lets the SearchView go on with its own close handling after the
                // list is emptied.
                return false;
            }
        });

        return true;

    }



    /**
     * Binds the views, reads the extras and builds the list, then wires three click paths: the
     * add-new row, its remove button, and the remove icon inside each list row.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_filter);

        Toolbar toolbar = findViewById(R.id.barSearchFilter);
        setSupportActionBar(toolbar);

        searchMenuHelper = getSupportActionBar();

        tvAddUnAddedItem = findViewById(R.id.tvAddUnAddedItem);
        addUnaddedLayout = findViewById(R.id.ly_AddUnAddedItem);
        emojiView = findViewById(R.id.ivAddUnAddedItem);
        countView = findViewById(R.id.tvAddUnAddedItemCount);
        removeButton = findViewById(R.id.ivRemoveUnAddedItem);

        // Favorites must be loaded before the adapter below is built on the same list.
        loadFavorites();

        // Preference Saving Part..
        Intent intent = getIntent();
        tag = intent.getStringExtra("tag");
        // A missing extra yields true, which selects database mode.
        isFromAddItem = intent.getBooleanExtra("isFromAddItem", true);

        //saving the searchView tag name in preferences..
        SharedPreferences block = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = block.edit();
        prefsEditor.putString("SearchViewTagName", tag);
        // apply() commits the edit asynchronously without blocking the UI thread.
        prefsEditor.apply();


        dbHelper = new ShoofDbHelper(this);
        adapter = new ItemAdapter2(this, favoriteItems);
        recyclerView = findViewById(R.id.rvSearchFilter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // 127991 lies above 0xFFFF, so toChars returns a surrogate pair of two chars; items
        // created from typed text carry this same code point.
        emojiView.setText(new String(Character.toChars(127991)));

        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts on the text shown in the add-new row, which the query listener set.
                String selectedItem = tvAddUnAddedItem.getText().toString();
                if (!isFromAddItem) {
                    // Select mode: lower the pick by one, writing the new value into the first
                    // entry with that title. Example: x2 becomes x1 and the label reads x1; x1
                    // becomes 0, the entry is dropped, and the label and remove button are hidden.
                    if (containsSelectedTitle(SearchFiilterActivity.this, selectedItem)) {
                        if ((getSelectedQuantity(selectedItem)) > 0) {
                            int quantity = getSelectedQuantity(selectedItem);
                            quantity--;
                            for (int i = 0; i < selectedItems.size(); i++) {
                                if (selectedItems.get(i).title.equals(selectedItem)) {
                                    selectedItems.get(i).quantity = quantity;
                                    break;
                                }
                            }
                            updateCountLabel(SearchFiilterActivity.this, selectedItem);
                            if (quantity == 0) {
                                for (int i = 0; i < selectedItems.size(); i++) {
                                    if (selectedItems.get(i).title.equals(selectedItem)) {
                                        selectedItems.remove(i);
                                        break;
                                    }
                                }
                                updateCountLabel(SearchFiilterActivity.this, selectedItem);
                            }
                        }

                    }
                } else {


                    ShoppingItem2 item = new ShoppingItem2();
                    item.title = selectedItem;
                    item.emoji = 127991;
                    item.category = "Unknown";
                    // Database mode acts only when a stored quantity above zero exists for this
                    // title under the tag; the id and price are read back so the update keeps
                    // them.
                    if (dbHelper.findItemQuantityByTagAndTitle(selectedItem, tag) > 0) {
                        int quantity = dbHelper.findItemQuantityByTagAndTitle(selectedItem, tag);
                        quantity--;
                        item.id = dbHelper.findItemIdByTagAndTitle(item.title, tag);
                        item.title = item.title;
                        item.quantity = quantity;
                        item.price = dbHelper.findItemPriceByTagAndTitle(item.title, tag);

                        // the count of updated tag rows is handed to the item update
                        String selection = "_id = ?";
                        int id = 0;
                        String[] selectionArgs = {String.valueOf(id)};
                        ContentValues values = DbUtils.contentValuesOf("_tag_title", tag);
                        // Selects the _tags rows whose _id is 0 and sets their _tag_title to the
                        // tag.
                        long newRowId = dbHelper.getWritableDatabase().update("_tags", values, selection, selectionArgs);


                        dbHelper.updateItem(item, new long[]{newRowId});
                        // updateAddedQuantity changes addedItems only if this title was inserted
                        // on this screen; otherwise the list is left as it was.
                        updateAddedQuantity(SearchFiilterActivity.this, item);
                        updateCountLabelDb(SearchFiilterActivity.this, item.title);
                        // The quantity is read again after the update. At zero, the rows for this
                        // item under the tag are deleted, its addedItems entry is dropped, and the
                        // label is hidden.
                        if (dbHelper.findItemQuantityByTagAndTitle(selectedItem, tag) == 0) {
                            dbHelper.deleteItemsByTag(item, tag);
                            removeAddedItem(SearchFiilterActivity.this, item);
                            updateCountLabelDb(SearchFiilterActivity.this, item.title);
                        }
                    }

                }
            }
        });

        // Tapping the add-new row adds one of the text it shows.
        addUnaddedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String selectedItem = tvAddUnAddedItem.getText().toString();
                if (!isFromAddItem) {
                    ShoppingItem2 item = new ShoppingItem2();
                    item.title = selectedItem;
                    item.price = 0.0;
                    item.emoji = 127991;
                    item.category = "Unknown";
                    int quantity;

                    // Select mode: an existing pick goes up by one in its first entry, and a new
                    // title is appended at quantity 1. A pick found with quantity 0 or less
                    // returns without touching the label.
                    if (containsSelectedTitle(SearchFiilterActivity.this, selectedItem)) {
                        if (getSelectedQuantity(selectedItem) > 0) {
                            quantity = getSelectedQuantity(selectedItem);
                            quantity++;
                            item.quantity = quantity;
                            updateSelectedQuantity(SearchFiilterActivity.this, item);

                        } else {
                            return;
                        }
                    } else {

                        item.quantity = 1;
                        selectedItems.add(item);
                    }
                    updateCountLabel(SearchFiilterActivity.this, selectedItem);
                } else {

                    // Database mode ignores blank or whitespace-only text.
                    if (!selectedItem.trim().isEmpty()) {
                        ShoppingItem2 item = new ShoppingItem2();
                        item.title = selectedItem;
                        item.emoji = 127991;
                        item.category = "Unknown";


                        // The number of rows the tag holds for this title decides between raising
                        // the stored quantity and inserting a new row.
                        int count = dbHelper.countItemsByTagAndTitle(selectedItem, tag);
                        int quantity;

                        if (count > 0) {
                            quantity = dbHelper.findItemQuantityByTagAndTitle(selectedItem, tag);
                            quantity++;
                            item.id = dbHelper.findItemIdByTagAndTitle(item.title, tag);
                            item.title = item.title;
                            item.quantity = quantity;
                            item.price = dbHelper.findItemPriceByTagAndTitle(item.title, tag);

                            // the count of updated tag rows is handed to the item update
                            String selection = "_id = ?";
                            int id = 0;
                            String[] selectionArgs = {String.valueOf(id)};
                            ContentValues values = DbUtils.contentValuesOf("_tag_title", tag);
                            long newRowId = dbHelper.getWritableDatabase().update("_tags", values, selection, selectionArgs);

                            dbHelper.updateItem(item, new long[]{newRowId});
                            updateAddedQuantity(SearchFiilterActivity.this, item);

                        } else if (count == 0) {
                            item.quantity = 1;
                            item.price = 0.0;
                            // A new item goes after the tag's current items: with 4 rows under the
                            // tag, it gets order 5.
                            item.order = dbHelper.countItemsByTag(tag) + 1;
                            // A fresh _tags row is inserted for the tag, and its row id is passed
                            // to insertItem.
                            long tagRowId = DbUtils.insertValue("_tag_title", tag, dbHelper.getWritableDatabase(), "_tags", null);

                            dbHelper.insertItem(item, new long[]{tagRowId});
                            // Only items inserted here go into addedItems, which feeds the result
                            // in database mode.
                            addedItems.add(item);
                        } else {
                            // A negative count returns without refreshing the label.
                            return;
                        }
                        updateCountLabelDb(SearchFiilterActivity.this, item.title);
                    }
                }
            }

        });


        // Each click puts on the clicked row's remove icon a listener bound to that favorite's
        // index.
        adapter.itemClickListener = new ItemAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(View v, int shownPosition) {
                // The remove icon gets its listener only once its row has been clicked, and a new
                // one on every click. position is the index into favoriteItems of the row shown at
                // that click.
                final int position = favoriteItems.indexOf(adapter.items.get(shownPosition));
                ImageView remove = v.findViewById(R.id.ivRemove);
                remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!isFromAddItem) {
                            // Select mode: lower the pick for this favorite's title, writing the
                            // new value into every entry with that title. At zero, the first such
                            // entry is removed; the shared count label is refreshed for this title
                            // either way.
                            if ((getSelectedQuantity(favoriteItems.get(position).title)) > 0) {
                                int quantity = getSelectedQuantity(favoriteItems.get(position).title);
                                quantity--;
                                for (int i = 0; i < selectedItems.size(); i++) {
                                    if (selectedItems.get(i).title.equals(favoriteItems.get(position).title)) {
                                        selectedItems.get(i).quantity = quantity;
                                    }
                                }
                                updateCountLabel(SearchFiilterActivity.this, favoriteItems.get(position).title);
                                if (quantity == 0) {
                                    for (int i = 0; i < selectedItems.size(); i++) {
                                        if (selectedItems.get(i).title.equals(favoriteItems.get(position).title)) {
                                            selectedItems.remove(i);
                                            break;
                                        }
                                    }
                                    updateCountLabel(SearchFiilterActivity.this, favoriteItems.get(position).title);
                                }
                            }
                        } else {
                            // Database mode keeps the favorite's code point and category, reads
                            // the id and price back from the database, and stores the lowered
                            // quantity. At zero, the rows under the tag are deleted.
                            ShoppingItem2 item = new ShoppingItem2();
                            item.title = favoriteItems.get(position).title;
                            item.emoji = favoriteItems.get(position).emoji;
                            item.category = favoriteItems.get(position).category;
                            if (dbHelper.findItemQuantityByTagAndTitle(favoriteItems.get(position).title, tag) > 0) {
                                int quantity = dbHelper.findItemQuantityByTagAndTitle(favoriteItems.get(position).title, tag);
                                quantity--;
                                item.id = dbHelper.findItemIdByTagAndTitle(item.title, tag);
                                item.title = favoriteItems.get(position).title;
                                item.quantity = quantity;
                                item.price = dbHelper.findItemPriceByTagAndTitle(item.title, tag);

                                String selection = "_id = ?";
                                int id = 0;
                                String[] selectionArgs = {String.valueOf(id)};
                                ContentValues values = DbUtils.contentValuesOf("_tag_title", tag);
                                long newRowId = dbHelper.getWritableDatabase().update("_tags", values, selection, selectionArgs);

                                dbHelper.updateItem(item, new long[]{newRowId});
                                updateCountLabelDb(SearchFiilterActivity.this, item.title);
                                if (dbHelper.findItemQuantityByTagAndTitle(favoriteItems.get(position).title, tag) == 0) {
                                    dbHelper.deleteItemsByTag(item, tag);
                                    updateCountLabelDb(SearchFiilterActivity.this, item.title);
                                }
                            }

                        }


                    }
                });
            }
        };


        adView = findViewById(R.id.adViewBanner);
        AdRequest.Builder aDRequest = new AdRequest.Builder();
        AdRequest adRequest = aDRequest.build();
        // Loads the banner ad into the adViewBanner view using a request built with default
        // settings.
        adView.loadAd(adRequest);

        // Asks for the options menu to be rebuilt, which runs onCreateOptionsMenu and creates the
        // SearchView with the action bar and views already in place.
        invalidateOptionsMenu();

        AppUtils.setLightStatusBar(getWindow().getDecorView(), this);


        // The add-new row starts hidden until a query finds no match.
        addUnaddedLayout.setVisibility(View.GONE);
        // Sorts favoriteItems in place with ItemComparator, after the adapter was attached to the
        // same list.
        Collections.sort(favoriteItems, new ItemComparator(this));
    }

    /**
     * Reads the in-memory quantity. Above 1 shows the remove icon and xN; exactly 1 shows the
     * button and x1 without changing its icon; 0 hides the button and blanks the label. Example:
     * quantity 3 shows x3.
     */
    public static void updateCountLabel(SearchFiilterActivity searchFiilterActivity, String selectedItem) {
        int quantity = searchFiilterActivity.getSelectedQuantity(selectedItem);
        if (quantity > 1) {
            searchFiilterActivity.removeButton.setVisibility(View.VISIBLE);
            searchFiilterActivity.removeButton.setBackgroundResource(R.drawable.ic_remove_black_24dp);
            searchFiilterActivity.countView.setText("x" + String.valueOf(quantity));
        } else if (quantity == 1) {
            searchFiilterActivity.removeButton.setVisibility(View.VISIBLE);
            searchFiilterActivity.countView.setText("x" + String.valueOf(quantity));
        } else {
            searchFiilterActivity.removeButton.setVisibility(View.GONE);
            searchFiilterActivity.countView.setText("");
        }
    }


    /**
     * Same three cases as updateCountLabel, but the quantity comes from the database for this
     * title under the screen's tag, queried again for each check. Quantity 1 switches the button
     * to the cancel icon.
     */
    public static void updateCountLabelDb(SearchFiilterActivity searchFiilterActivity, String selectedItem) {
        if (searchFiilterActivity.dbHelper.findItemQuantityByTagAndTitle(selectedItem, searchFiilterActivity.tag) > 1) {
            searchFiilterActivity.removeButton.setVisibility(View.VISIBLE);
            searchFiilterActivity.removeButton.setBackgroundResource(R.drawable.ic_remove_black_24dp);
            searchFiilterActivity.countView.setText("x" + String.valueOf(searchFiilterActivity.dbHelper.findItemQuantityByTagAndTitle(selectedItem, searchFiilterActivity.tag)));
        } else if (searchFiilterActivity.dbHelper.findItemQuantityByTagAndTitle(selectedItem, searchFiilterActivity.tag) == 1) {
            searchFiilterActivity.removeButton.setVisibility(View.VISIBLE);
            searchFiilterActivity.removeButton.setBackgroundResource(R.drawable.ic_cancel_black_24dp);
            searchFiilterActivity.countView.setText("x" + String.valueOf(searchFiilterActivity.dbHelper.findItemQuantityByTagAndTitle(selectedItem, searchFiilterActivity.tag)));
        } else {
            searchFiilterActivity.removeButton.setVisibility(View.GONE);
            searchFiilterActivity.countView.setText("");
        }
    }

    /**
     * Copies the new quantity into the first addedItems entry with the same title; a title that is
     * not there leaves the list unchanged.
     */
    public static void updateAddedQuantity(SearchFiilterActivity searchFiilterActivity, ShoppingItem2 item) {
        for (int i = 0; i < searchFiilterActivity.addedItems.size(); i++) {
            if (searchFiilterActivity.addedItems.get(i).title.equals(item.title)) {
                searchFiilterActivity.addedItems.get(i).quantity = item.quantity;
                break;
            }
        }
    }

    /**
     * Drops the first addedItems entry with the same name once its item is deleted.
     */
    public static void removeAddedItem(SearchFiilterActivity searchFiilterActivity, ShoppingItem2 item) {
        // A title that is not in the list leaves it as it was.
        for (int i = 0; i < searchFiilterActivity.addedItems.size(); i++) {
            if (searchFiilterActivity.addedItems.get(i).title.equals(item.title)) {
                searchFiilterActivity.addedItems.remove(i);
                break;
            }
        }
    }

    /**
     * Each favorite starts at quantity 1 with the default code point and category. A JSON error keeps any items
     * already read and drops the rest.
     */
    public final void loadFavorites() {
        try {
            JSONObject jObject = new JSONObject(readItemsJson());
            JSONArray jArray = jObject.getJSONArray("favsList");

            // Each entry of favsList is an object whose item string becomes the title.
            for (int i = 0; i < jArray.length(); i++) {
                ShoppingItem2 item = new ShoppingItem2();
                item.title = jArray.getJSONObject(i).getString("item");
                item.quantity = 1;
                item.emoji = 127991;
                item.category = "Unknown";
                favoriteItems.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gathers all selected titles and tests membership with equals, so the match is exact and
     * case-sensitive; an empty selection returns false.
     */
    public static boolean containsSelectedTitle(SearchFiilterActivity searchFiilterActivity, String selectedItem) {
        ArrayList selectedTitles = new ArrayList();
        for (int i = 0; i < searchFiilterActivity.selectedItems.size(); i++) {
            selectedTitles.add(searchFiilterActivity.selectedItems.get(i).title);
        }
        return selectedTitles.contains(selectedItem);
    }

    /**
     * Only the first entry with the same title is changed; a title with no entry leaves the list
     * as it was.
     */
    public static void updateSelectedQuantity(SearchFiilterActivity searchFiilterActivity, ShoppingItem2 item) {
        for (int i = 0; i < searchFiilterActivity.selectedItems.size(); i++) {
            if (searchFiilterActivity.selectedItems.get(i).title.equals(item.title)) {
                searchFiilterActivity.selectedItems.get(i).quantity = item.quantity;
                break;
            }
        }
    }

    /**
     * Returns the quantity of the first entry whose title equals the text, or 0 when none does, so
     * callers treat 0 as not picked.
     */
    public final int getSelectedQuantity(String selectedItem) {
        int quantity = DEFAULT_VALUE;
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.get(i).title.equals(selectedItem)) {
                quantity = selectedItems.get(i).quantity;
                break;
            }
        }
        return quantity;
    }

    public final void loadCategory(String category) {
        String catNouns = AppUtils.mapListName(category);

        try {
            JSONObject jObject = new JSONObject(readItemsJson());
            JSONArray jArray = jObject.getJSONArray(catNouns);


            for (int i = 0; i < jArray.length(); i++) {
                String itemName = jArray.getJSONObject(i).getString("item");
                ShoppingItem2 item = new ShoppingItem2();
                item.title = itemName;
                item.quantity = 1;
                item.price = 0.0;
                item.category = category;
                favoriteItems.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up and Done take the same path. The result is set before finish so the caller receives
        // it, then the exit animation plays and the soft keyboard is toggled.
        if (item.getItemId() == android.R.id.home) {
            setResultData();
            finish();
            overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim);
            InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
        if (item.getItemId() == R.id.menuSearchFilterDone) {

            setResultData();
            finish();
            overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim);
            InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

        }

        // The super call still runs for every menu item.
        return super.onOptionsItemSelected(item);
    }

    public final void setResultData() {
        Intent intent = new Intent();
        // Four parallel lists: index i of each describes the same item, in list order.
        ArrayList<String> itemsNames = new ArrayList();
        ArrayList<Integer> itemsEmojis = new ArrayList();
        ArrayList<String> itemsCategories = new ArrayList();
        ArrayList<Integer> itemsQuantity = new ArrayList();
        int myResult;

        // Database mode reports the items inserted on this screen with result -1, which is
        // Activity.RESULT_OK; select mode reports the picks with -2. Example: addedItems holding
        // Milk at 2 sends Names [Milk] and Quant [2].
        if (isFromAddItem) {
            for (ShoppingItem2 item : addedItems) {
                itemsNames.add(item.title);
                itemsEmojis.add(item.emoji);
                itemsQuantity.add(item.quantity);
                itemsCategories.add(item.category);
            }
            intent.putExtra("Names", itemsNames);
            intent.putExtra("Cats", itemsCategories);
            intent.putExtra("Quant", itemsQuantity);
            intent.putExtra("Emoji", itemsEmojis);
            // The data URI is the same fixed text in both modes.
            intent.setData(Uri.parse("the item was added"));
            myResult = -1;
        } else {
            for (ShoppingItem2 item : selectedItems) {
                itemsNames.add(item.title);
                itemsEmojis.add(item.emoji);
                itemsCategories.add(item.category);
                itemsQuantity.add(item.quantity);
            }
            intent.putExtra("Names", itemsNames);
            intent.putExtra("Cats", itemsCategories);
            intent.putExtra("Emoji", itemsEmojis);
            intent.putExtra("Quant", itemsQuantity);
            intent.setData(Uri.parse("the item was added"));
            myResult = -2;
        }

        setResult(myResult, intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        // The result is set before the back dispatch closes the screen, so the caller receives it.
        setResultData();

        getOnBackPressedDispatcher().onBackPressed();
        finish();
        overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    public String readItemsJson() {
        String json;
        try {
            // Reads the whole asset into a buffer sized by available() and decodes it as UTF-8; an
            // IOException returns null.
            InputStream is = getAssets().open("items_en.json");
            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


}
