/*
 * Shows one shopping list, named by the "tag" intent extra, as two RecyclerViews: items still to
 * buy and items already bought. PopulateTask loads both from ShoofDbHelper and then applies the
 * saved sort. Tapping a row moves it between the two lists and their database tables, and
 * updateBoughtCount refreshes the counters from the database. Long-press selections open one
 * contextual action mode for delete, select all, edit and copy, with boughtMode recording which
 * list the selection belongs to. Child screens (search, edit, category picker) return results that
 * onActivityResult writes back at position or selectedPosition. Default SharedPreferences hold the
 * shared UI state: sort flags, "showDrag", "ShowPrice" and "ShowBoughtItems".
 */
package com.fenretix.shoofshoppinglist.homeFragActivities;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.AddItemCancelListener;
import unnamed.AddListListener;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.BoughtItemsAdapter;
import unnamed.CopyButtonListener;
import unnamed.CopyCheckedListener;
import unnamed.CopyItemsClickListener;
import unnamed.CopyItemsListener;
import unnamed.CopyListAdapter;
import unnamed.CopyToNewListener;
import unnamed.DbUtils;
import unnamed.DialogCancelListener;
import unnamed.DialogColorizer;
import unnamed.ItemsAdapter;
import unnamed.ListInfo;
import unnamed.NewListEditorListener;
import unnamed.RenameEditorListener;
import unnamed.RenameSaveListener;
import unnamed.ShoofDbHelper;
import unnamed.ShoppingItem;
import unnamed.ShoppingItem2;
import unnamed.SortAzListener;
import unnamed.SortCustomListener;
import unnamed.SortOptionClickListener3;

/**
 * Fields are public because the static helpers below receive the activity as a parameter and read
 * or write its state directly, for example selectedPosition, selectedItem, actionMode and
 * boughtMode. The listener objects built in this class are also handed the activity itself.
 */
public class AddItemActivity extends BaseActivity {

    public static final int INITIAL_VALUE = 0;

    public Toolbar toolbar;
    public RecyclerView itemsRecycler, boughtRecycler;
    /**
     * Items not yet bought, in display order. PopulateTask fills it after onCreate returns. Every
     * later change is made in place and followed by a notify call on itemsAdapter.
     */
    public List<ShoppingItem2> items = new ArrayList<>();
    public List<ShoppingItem> boughtItems = new ArrayList<>();
    public ItemsAdapter itemsAdapter;
    public ActionMode actionMode, sortActionMode;
    public ShoofDbHelper dbHelper;
    /**
     * Request codes for startActivityForResult share this declaration with per-edit state. The
     * codes are search 1, add 12, edit bought 13, edit item 14 and category 123. position is the
     * row that updateItem and the category result write to. selectedPosition is the row the edit
     * results replace, and toggleItemSelection and toggleBoughtSelection set it to the last row
     * toggled.
     */
    public int addItemRequest = 12, emoji, position, itemId, searchRequestCode = 1, selectedPosition, editItemRequest = 14,
    editBoughtRequest = 13, categoryRequest = 123;
    public FloatingActionButton addFab;
    public CardView boughtCard;
    public TextView boughtCountText, emptyText;
    public ItemActionModeCallback itemActionCallback;
    public SortActionModeCallback sortActionCallback;
    public SharedPreferences sharedPrefs;
    public ImageView arrowImage;
    public SharedPreferences.Editor editor;
    public LinearLayout rootLayout, boughtLayout, boughtHeaderLayout;
    public BoughtItemsAdapter boughtAdapter;
    public ItemTouchHelper dragHelper;
    public String tagName, location, listName, selectedLocation, catName;
    public EditText renameEditText;
    public ProgressBar progressBar;
    /**
     * boughtMode is true while the action-mode selection lies in the bought list.
     * toggleBoughtSelection sets it, and toggleItemSelection and onDestroyActionMode clear it.
     * updateItem and the category result read it to choose which list and table to change.
     * showPrice mirrors the "ShowPrice" preference, which defaults to true.
     */
    public boolean boughtMode = false, showPrice;
    public ShoppingItem2 selectedItem;
    public ShoppingItem selectedBoughtItem;
    public LinearLayout underActionModeLayout;
    /**
     * Replaced in onCreate by the "CURRENCY" preference, which falls back to "$". It is only used
     * as a prefix for the bought total.
     */
    public String currency = "";
    public InterstitialAd adView;
    public View emptyView;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The price menu entry is titled with the action it would perform. While prices are shown
        // it reads "hide prices", otherwise "show price". onPrepareOptionsMenu repeats this each
        // time the menu opens.
        getMenuInflater().inflate(R.menu.add_item_act_menu, menu);

        showPrice = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ShowPrice", true);
        MenuItem showHideBoughtItem = menu.findItem(R.id.menuAddItemShowPrice);
        if (showPrice) {
            showHideBoughtItem.setTitle(R.string.hidePrices);
        } else {
            showHideBoughtItem.setTitle(R.string.showPrice);
        }

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and setContentView, or the
        // request has no effect. The overlay flag lets the contextual action mode draw over the
        // content instead of pushing the layout down.
        getDelegate().requestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_item);

        boughtCountText = findViewById(R.id.tvAddItemBoughtCount);
        toolbar = findViewById(R.id.barAddItem);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        rootLayout = findViewById(R.id.lyAddItemBg);
        emptyText = findViewById(R.id.tvAddItem);
        emptyView = findViewById(R.id.addItemEmptyView);
        progressBar = findViewById(R.id.addItemProgress);
        boughtLayout = findViewById(R.id.lyRVBought);
        arrowImage = findViewById(R.id.ivArrow);
        boughtHeaderLayout = findViewById(R.id.lyBought);
        addFab = findViewById(R.id.fabAddItem);
        dbHelper = new ShoofDbHelper(this);
        // One EditText is made here and reused by every rename dialog. showRenameDialog detaches
        // it from any previous dialog before attaching it again.
        renameEditText = new EditText(this);
        itemsRecycler = findViewById(R.id.addItemRecyclerView);
        boughtRecycler = findViewById(R.id.addItemBoughtRecyclerView);
        underActionModeLayout = findViewById(R.id.underActionModeItem);

        Intent intent = getIntent();
        tagName = intent.getStringExtra("tag");
        location = intent.getStringExtra("Location");
        // The list's tag names the screen in the toolbar. The same value keys every database query
        // below, so an intent without "tag" leaves tagName null for all of them.
        getSupportActionBar().setTitle(tagName);

        // The current tag and location are stored under "TagName" and "Location" in the default
        // preferences. apply() writes asynchronously and does not report failure.
        editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putString("TagName", tagName);
        editor.putString("Location", location);
        editor.apply();
        currency = PreferenceManager.getDefaultSharedPreferences(this).getString("CURRENCY", "$");
        showPrice = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ShowPrice", true);

        boughtCard = findViewById(R.id.cvBought);

        // Both adapters are created around lists that are still empty. PopulateTask adds the
        // database rows later and then notifies the bought adapter and sorts.
        boughtAdapter = new BoughtItemsAdapter(this, boughtItems);
        itemsAdapter = new ItemsAdapter(this, items);
        itemsRecycler.setFocusable(true);
        // FOCUS_BEFORE_DESCENDANTS lets the recycler take focus ahead of its rows, so the
        // requestFocus calls in onResume and onPostExecute land on the list itself.
        itemsRecycler.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager boughtLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        itemsRecycler.setLayoutManager(layoutManager);
        itemsRecycler.setAdapter(itemsAdapter);
        boughtRecycler.setLayoutManager(boughtLayoutManager);
        boughtRecycler.setAdapter(boughtAdapter);

        addFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the search screen for this tag. Its result arrives under
                // searchRequestCode, where the list is rebuilt from the database rather than from
                // the returned extras.
                Intent intent = new Intent(AddItemActivity.this, SearchFiilterActivity.class);
                intent.putExtra("tag", tagName);
                intent.putExtra("isFromAddItem", true);
                startActivityForResult(intent, searchRequestCode);
                AddItemActivity.this.overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim);
            }
        });

        boughtHeaderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header toggles the bought list. Opening it turns the background light gray
                // and points the arrow down. Closing is done by hideBoughtList. Either way the
                // state is saved as "ShowBoughtItems", which onCreate reads again below.
                if (boughtLayout.getVisibility() == View.VISIBLE) {
                    hideBoughtList();
                } else if (boughtLayout.getVisibility() == View.GONE) {
                    rootLayout.setBackgroundColor(getResources().getColor(R.color.lighGray));
                    boughtLayout.setVisibility(View.VISIBLE);
                    arrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
                    editor.putBoolean("ShowBoughtItems", true);
                    editor.apply();

                }
            }
        });
        // onResume calls loadAd as well, so adView is replaced by a freshly loading interstitial
        // on every resume.
        loadAd();

        // Checking an item moves it to the bought items, at the list's location, and records the
        // purchase for the analytics screens.
        itemsAdapter.onItemClickListener = new ItemsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ItemsAdapter itemsAdapter, ShoppingItem2 theItem, int pos) {
                ShoppingItem bought = new ShoppingItem();
                bought.title = theItem.title;
                bought.price = theItem.price;
                bought.quantity = theItem.quantity;
                bought.category = theItem.category;
                bought.emoji = theItem.emoji;
                bought.note = theItem.note;
                bought.unit = theItem.units;
                bought.label = location;
                // A new _bought_tags row carrying this list's title is inserted for each checked
                // item. Its returned row id is passed as the only tag id of the bought row.
                long boughtTagId = DbUtils.insertValue("_Bought_tag_title", tagName, dbHelper.getWritableDatabase(), "_bought_tags", null);
                // The bought row is written before the unbought row is deleted. The new row id,
                // cast to int, becomes the in-memory bought item's id.
                bought.id = (int) dbHelper.insertBoughtItem(bought, new long[]{boughtTagId});
                dbHelper.deleteItem(theItem);

                // A separate ana_items row records the purchase with title, price, quantity,
                // category, emoji and the time in epoch milliseconds. Note and unit are not
                // recorded there.
                ContentValues purchase = DbUtils.contentValuesOf("ana_item_title", theItem.title);
                purchase.put("ana_item_price", theItem.price);
                purchase.put("ana_item_quantity", theItem.quantity);
                purchase.put("ana_item_cat", theItem.category);
                purchase.put("ana_item_emoji", theItem.emoji);
                purchase.put("ana_item_date", currentTimeMillis());
                dbHelper.getWritableDatabase().insert("ana_items", null, purchase);

                // pos comes from the adapter's click and indexes the list directly. The bought
                // copy is appended at the end whatever the current sort is, and both adapters are
                // fully rebound.
                items.remove(pos);
                boughtItems.add(bought);
                itemsAdapter.notifyDataSetChanged();
                boughtAdapter.notifyDataSetChanged();
                // updateBoughtCount reads counts and the price sum from the database, so it must
                // run after the insert and delete above.
                updateBoughtCount();
            }
        };
        itemsAdapter.onItemLongClickListener = new ItemsAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(ItemsAdapter shoppingItemsRecyclerViewAdapter2, ShoppingItem2 theItem, int pos) {

            }
        };

        boughtAdapter.onBoughtItemClickListener = new BoughtItemsAdapter.OnBoughtItemClickListener() {
            @Override
            public void onBoughtItemClick(BoughtItemsAdapter boughtItemsAdapter, ShoppingItem shoppingItem, int pos) {
                // Unchecking a bought item puts it back among the items to buy.
                ShoppingItem2 item = new ShoppingItem2();
                item.title = shoppingItem.title;
                item.price = shoppingItem.price;
                item.quantity = shoppingItem.quantity;
                item.category = shoppingItem.category;
                item.emoji = shoppingItem.emoji;
                item.note = shoppingItem.note;
                item.units = shoppingItem.unit;
                // The restored item is ordered after all current items, e.g. with 3 items to buy
                // it gets order 4. It therefore sorts last under the custom order. The value is
                // taken before items.add, so the size does not yet include it.
                item.order = items.size() + 1;
                // insertItemForTag writes a new _tags row for this list and stores the inserted
                // item's row id back into item.id before the list is updated.
                insertItemForTag(item, tagName);
                dbHelper.deleteBoughtItem(shoppingItem);

                boughtItems.remove(pos);
                items.add(item);
                itemsAdapter.notifyDataSetChanged();
                boughtAdapter.notifyDataSetChanged();
                updateBoughtCount();
            }
        };
        itemsAdapter.listener = new SelectionHandler(this);
        itemsAdapter.callback = new AddItemActivityItemDragCallback(this);
        // Rows can be dragged up or down, and swiping is switched off by the zero swipe flags.
        // Because long-press dragging is disabled, a drag only starts when startDrag is called on
        // dragHelper.
        dragHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                // Each move event swaps the rows in memory and rewrites the order of every item in
                // the database. Returning true tells ItemTouchHelper the move was accepted.
                moveItem(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        dragHelper.attachToRecyclerView(itemsRecycler);

        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // With no saved value the bought list starts collapsed and the arrow points up. A saved
        // true expands it on launch.
        boolean showBoughtItems = sharedPrefs.getBoolean("ShowBoughtItems", false);
        if (showBoughtItems) {
            boughtLayout.setVisibility(View.VISIBLE);
            arrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
        } else {
            boughtLayout.setVisibility(View.GONE);
            arrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp));
        }

        // The task reads on a background thread and finishes after onCreate returns. The lines
        // below therefore still see empty lists: removePlaceholderItems finds nothing, and the
        // count text shows zero until onPostExecute calls updateBoughtCount.
        PopulateTask popTask = new PopulateTask();
        popTask.execute();
        // These callbacks are created once and reused. toggleItemSelection and
        // toggleBoughtSelection pass itemActionCallback to startActionMode whenever no action mode
        // is active.
        itemActionCallback = new ItemActionModeCallback();
        sortActionCallback = new SortActionModeCallback();
        AppUtils.setLightStatusBar(getWindow().getDecorView(), this);
        removePlaceholderItems();

        AdView mAdView = findViewById(R.id.adViewBannerAddItemAct);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        mAdView.loadAd(adRequest);

        // Text has the form "<bought>(n)/<currency><sum>". The sum is cast to float, so a total of
        // 12.5 prints as "12.5" and a total of 10 prints as "10.0". Here n is boughtItems.size(),
        // which is still 0 when this runs.
        boughtCountText.setText(getResources().getString(R.string.bought) + "(" + boughtItems.size() + ")" + "/" + currency.toString() + (float) dbHelper.sumBoughtPriceByTag(tagName));

        LayoutAnimationController animOut = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_anim_fall_down);
        itemsRecycler.setLayoutAnimation(animOut);
    }

    // Removes the placeholder entries from the item list.
    public final void removePlaceholderItems() {
        // i is stepped back after each removal so the row that moved into slot i is checked as
        // well. If rows 1 and 2 both match, row 1 is removed, i goes back to 0 and then up to 1,
        // which now holds the former row 2. notifyItemRangeChanged rebinds everything from i
        // onward.
        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i).title;
            if (item.equals("AEAAmet")) {
                String pos = items.get(i).title;
                items.remove(i);
                itemsAdapter.notifyItemRemoved(i);
                itemsAdapter.notifyItemRangeChanged(i, items.size());
                i--;
            }
        }
    }

    public final void loadAd() {
        // Replaces adView with a new interstitial and starts loading it. Showing the ad is not
        // done here.
        adView = new InterstitialAd(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The search screen's result is only acted on with RESULT_OK. Its extras are read, but the
        // displayed items are replaced by a fresh getItemsByTag query.
        if (searchRequestCode == requestCode) {
            if (resultCode == RESULT_OK) {
                data.getData().toString();
                ArrayList<String> names = data.getStringArrayListExtra("Names");
                ArrayList<Integer> emojis = data.getIntegerArrayListExtra("Emoji");
                ArrayList<Integer> quantities = data.getIntegerArrayListExtra("Quant");
                ArrayList<String> cats = data.getStringArrayListExtra("Cats");
                for (int i = 0; i < names.size(); i++) {
                    String name = names.get(i);
                    emojis.get(i).intValue();
                    quantities.get(i).intValue();
                    String cat = cats.get(i);
                }
                // The reload keeps the database's row order and does not re-apply the saved sort.
                // Placeholder rows are stripped before the adapter is rebound.
                items.clear();
                items.addAll(dbHelper.getItemsByTag(tagName));
                removePlaceholderItems();
                itemsAdapter.notifyDataSetChanged();
            }
        } else if (addItemRequest == requestCode) {
            // This request is matched on result code 12 rather than RESULT_OK. The values go to
            // updateItem, which writes them at position into the list chosen by boughtMode.
            if (resultCode == 12) {
                // When an extra is absent the defaults apply: the fixed emoji number, id 0, price
                // 0.0 and quantity 0. A missing "ID" makes updateItem target id 0.
                emoji = data.getIntExtra("Emoji", 128547);
                itemId = data.getIntExtra("ID", 0);
                String title = data.getStringExtra("TITLE");
                String cat = data.getStringExtra("CAT");
                String note = data.getStringExtra("NOTE");
                double price = data.getDoubleExtra("PRICE", 0.0);
                int quant = data.getIntExtra("QUANT", 0);
                String unit = data.getStringExtra("UNIT");
                updateItem(emoji, itemId, title, cat, note, price, quant, unit);
            }
        } else if (categoryRequest == requestCode) {
            if (resultCode == 123) {
                catName = data.getStringExtra("CatName");
                int id = data.getIntExtra("ID", 0);
                itemId = id;
                String category = catName;
                // boughtMode picks the side. Unbought items go through _tags and updateItem;
                // bought ones go through _bought_tags and updateBoughtItem.
                // The item keeps its other values; the picker was opened from its row at position.
                if (!boughtMode) {
                    // The item at position is changed in place, so only its category and id
                    // change. position must already point at the row the picker was opened from,
                    // or the wrong row is changed.
                    ShoppingItem2 updatedItem = items.get(position);
                    updatedItem.category = category;
                    updatedItem.id = id;

                    ContentValues values = new ContentValues();
                    values.put("_tag_title", tagName);
                    int tagId = 0;
                    // SQLiteDatabase.update returns the number of rows it changed. Here that means
                    // rows whose _id is 0, and that count is what goes to updateItem as its single
                    // tag id.
                    long tagRowId = dbHelper.getWritableDatabase().update("_tags", values, "_id = ?", new String[]{String.valueOf(tagId)});
                    dbHelper.updateItem(updatedItem, new long[]{tagRowId});
                    itemsAdapter.notifyItemChanged(position);
                    // The toast text is a fixed literal rather than a string resource, so it is
                    // not translated.
                    Toast.makeText(this, "\u00dcpdated", Toast.LENGTH_LONG).show();
                } else { // update bought item
                    // The bought branch mirrors the unbought one against _bought_tags and
                    // updateBoughtItem. It does not notify boughtAdapter, so the row shows the new
                    // category only at the next rebind.
                    ShoppingItem updatedBought = boughtItems.get(position);
                    updatedBought.category = category;
                    updatedBought.id = id;

                    ContentValues values = new ContentValues();
                    values.put("_Bought_tag_title", tagName);
                    int tagId = 0;
                    long tagRowId = dbHelper.getWritableDatabase().update("_bought_tags", values, "_bought_id = ?", new String[]{String.valueOf(tagId)});
                    dbHelper.updateBoughtItem(updatedBought, new long[]{tagRowId});
                }
            }
        } else if (editBoughtRequest == requestCode) {
            // Edit results use their own codes: -13 for a bought item and -14 for an unbought one.
            // RESULT_OK is -1, so these never collide with it.
            if (resultCode == -13) {
                String title = data.getStringExtra("TITLE");
                String cat = data.getStringExtra("CAT");
                String note = data.getStringExtra("NOTE");
                double price = data.getDoubleExtra("PRICE", 0.0);
                int quant = data.getIntExtra("QUANT", 0);
                String unit = data.getStringExtra("UNIT");
                int id = data.getIntExtra("ID", 0);
                int boughtEmoji = data.getIntExtra("Emoji", 128547);

                // A new object is built from the extras and replaces the row at selectedPosition.
                // Fields not set here, such as the list label, keep the class defaults. Nothing is
                // written to the database in this branch.
                ShoppingItem editedBought = new ShoppingItem();
                editedBought.title = title;
                editedBought.category = cat;
                editedBought.note = note;
                editedBought.price = price;
                editedBought.quantity = quant;
                editedBought.unit = unit;
                editedBought.emoji = boughtEmoji;
                editedBought.id = id;
                boughtItems.set(selectedPosition, editedBought);
                boughtAdapter.notifyItemChanged(selectedPosition);
                // Finishing the action mode runs onDestroyActionMode, which clears both selections
                // and rebinds both adapters. The bought edit is only reachable from that action
                // mode.
                actionMode.finish();
            }
        } else if (editItemRequest == requestCode && resultCode == -14) {
            String title = data.getStringExtra("TITLE");
            String cat = data.getStringExtra("CAT");
            String note = data.getStringExtra("NOTE");
            double price = data.getDoubleExtra("PRICE", 0.0);
            int quant = data.getIntExtra("QUANT", 0);
            int id = data.getIntExtra("ID", 0);
            String unit = data.getStringExtra("UNIT");
            int itemEmoji = data.getIntExtra("Emoji", 128547);

            ShoppingItem2 editedItem = new ShoppingItem2();
            editedItem.title = title;
            editedItem.category = cat;
            editedItem.price = price;
            editedItem.note = note;
            editedItem.quantity = quant;
            editedItem.units = unit;
            editedItem.emoji = itemEmoji;
            editedItem.id = id;
            // The edited row replaces the one at selectedPosition, which toggleItemSelection or
            // openEditItem set when editing began.
            items.set(selectedPosition, editedItem);
            itemsAdapter.notifyItemChanged(selectedPosition);
            // The action mode is closed only while a selection is still active. An edit opened
            // with an explicit item (openEditItem with isBoughtItem true) may return with nothing
            // selected and actionMode null.
            if (itemsAdapter.getSelectedCount() > 0) {
                actionMode.finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first. The slide transition and the reset of
        // "showDrag" still run afterwards in this call.
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        if (isDragMode()) {
            disableDragMode();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Leaving by the home arrow always clears drag mode. The keyboard is hidden only when
            // the input method manager reports it active, then the activity finishes with the
            // slide-back transition.
            disableDragMode();

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                hideKeyboard();
            }
            finish();
            AddItemActivity.this.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

        } else if (item.getItemId() == R.id.menuAddItemShowPrice) {
            // The stored "ShowPrice" flag is re-read and its inverse is written, so the field can
            // lag without harm. Both adapters are then rebound, and the menu title follows on the
            // next onPrepareOptionsMenu.
            editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            showPrice = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ShowPrice", true);

            if (showPrice) {
                editor.putBoolean("ShowPrice", false);
                editor.apply();
                itemsAdapter.notifyDataSetChanged();
            } else {
                editor.putBoolean("ShowPrice", true);
                editor.apply();
                itemsAdapter.notifyDataSetChanged();
            }

            boughtAdapter.notifyDataSetChanged();
        }
        else if (item.getItemId() == R.id.menuAddItemSort){
            // The sort sheet highlights the saved choice, checking price first, then A–Z, then
            // custom, the same order PopulateTask uses. Each option's listener gets all three
            // check images so it can clear the other marks.
            View sortSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_sort, null);
            BottomSheetDialog dragSort = new BottomSheetDialog(this);
            dragSort.setContentView(sortSheetView);
            LinearLayout azLayout = dragSort.findViewById(R.id.lySortAz);
            LinearLayout priceLayout = dragSort.findViewById(R.id.lySortPrice);
            LinearLayout customLayout = dragSort.findViewById(R.id.lySortCustom);

            TextView azText = dragSort.findViewById(R.id.tvSortBSaz);
            TextView priceText = dragSort.findViewById(R.id.tvSortBSprice);
            TextView customText = dragSort.findViewById(R.id.tvSortBScust);

            ImageView azImage = dragSort.findViewById(R.id.ivSortAz);
            ImageView priceImage = dragSort.findViewById(R.id.ivSortPrice);
            ImageView customImage = dragSort.findViewById(R.id.ivSortCust);
            // Grouping by category is offered only on the grouped item screen.
            dragSort.findViewById(R.id.lySortCats).setVisibility(View.GONE);

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            boolean sortAz = prefs.getBoolean("sortAz", false);
            boolean sortPrice = prefs.getBoolean("sortPrice", false);
            boolean sortCustom = prefs.getBoolean("sortCustom", false);

            if (sortPrice) {
                priceText.setTextColor(getResources().getColor(R.color.colorPrimary));
                priceImage.setVisibility(View.VISIBLE);
            } else if (sortAz) {
                azText.setTextColor(getResources().getColor(R.color.colorPrimary));
                azImage.setVisibility(View.VISIBLE);
            } else if (sortCustom) {
                customText.setTextColor(getResources().getColor(R.color.colorPrimary));
                customImage.setVisibility(View.VISIBLE);
            }

            azLayout.setOnClickListener(new SortAzListener(this, azText, azImage, priceImage, customImage, dragSort));
            priceLayout.setOnClickListener(new SortOptionClickListener3(this, priceText, azImage, priceImage, customImage, dragSort));
            customLayout.setOnClickListener(new SortCustomListener(this, customText, azImage, priceImage, customImage, dragSort));
            dragSort.show();
        }

        // super is returned for every item, including those already handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Runs each time the overflow menu is about to show, keeping the price entry's title in
        // step with a "ShowPrice" value changed since the menu was built.
        showPrice = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ShowPrice", true);

        if (showPrice) {
            menu.findItem(R.id.menuAddItemShowPrice).setTitle(R.string.hidePrices);
        } else {
            menu.findItem(R.id.menuAddItemShowPrice).setTitle(R.string.showPrice);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    // Creates the new list and copies the given items into it.
    public static void saveNewList(AddItemActivity activity, DialogInterface dialog, List items, List boughtItems) {
        // Apostrophes are stripped from the name before it is stored, e.g. "Mom's" becomes "Moms".
        if (activity.listName.contains("'")) {
            activity.listName = activity.listName.replace("'", "");
        }

        String listName = activity.listName;
        if (listName != null) {
            // A non-null items list takes priority, and boughtItems is used only when items is
            // null. Both branches insert the _lists row with budget 99.0 and selectedLocation,
            // hide the keyboard and cancel the dialog before copying any items.
            if (items != null) {
                activity.currentTimeMillis();

                String location = activity.selectedLocation;

                SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
                ContentValues listsValue = new ContentValues();
                listsValue.put("_lists_title", listName);
                listsValue.put("_lists_date", Calendar.getInstance().getTimeInMillis());
                listsValue.put("_lists_budget", 99.0);
                listsValue.put("_lists_location", location);
                db.insert("_lists", null, listsValue);

                activity.hideKeyboard();
                dialog.cancel();
                for (int i = 0; i < items.size(); i++) {
                    ShoppingItem2 theItem;
                    // The raw List is cast element by element, so the items argument must hold
                    // ShoppingItem2 objects. A list of any other type throws ClassCastException at
                    // this line.
                    theItem = (ShoppingItem2) items.get(i);
                    String listname = activity.listName;
                    String title = theItem.title;
                    int imge = theItem.emoji;
                    String note = theItem.note;
                    String cat = theItem.category;
                    int quant = theItem.quantity;
                    double price = theItem.price;
                    String unit = theItem.units;
                    // Position is the new list's item count plus one, so 4 items give 5.
                    int pos = activity.dbHelper.countItemsByTag(listname) + 1;

                    ShoppingItem2 newItem = new ShoppingItem2();
                    newItem.title = title;
                    newItem.quantity = quant;
                    newItem.price = price;
                    newItem.category = cat;
                    newItem.units = unit;
                    newItem.note = note;
                    newItem.emoji = imge;
                    newItem.order = pos;

                    // Each copy is inserted under the new list's name, with its own new _tags row,
                    // through insertItemForTag.
                    activity.insertItemForTag(newItem, listname);
                }
            } else if (boughtItems != null) {
                activity.currentTimeMillis();
                String location = activity.selectedLocation;

                SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
                ContentValues listsValue = new ContentValues();
                listsValue.put("_lists_title", listName);
                listsValue.put("_lists_date", Calendar.getInstance().getTimeInMillis());
                listsValue.put("_lists_budget", 99.0);
                listsValue.put("_lists_location", location);
                db.insert("_lists", null, listsValue);

                activity.hideKeyboard();
                dialog.cancel();
                // Bought items are copied as items still to buy in the new list. The unit field is
                // moved into units, since the two classes name it differently.
                for (int i = 0; i < boughtItems.size(); i++) {
                    ShoppingItem oldItem;
                    // The raw List is cast element by element, so the boughtItems argument must
                    // hold ShoppingItem objects or this line throws.
                    oldItem = (ShoppingItem) boughtItems.get(i);
                    String listname = activity.listName;
                    String title = oldItem.title;
                    int imge = oldItem.emoji;
                    String note = oldItem.note;
                    String cat = oldItem.category;
                    int quant = oldItem.quantity;
                    double price = oldItem.price;
                    String unit = oldItem.unit;
                    int pos = activity.dbHelper.countItemsByTag(activity.tagName) + 1;

                    ShoppingItem2 theItem = new ShoppingItem2();
                    theItem.title = title;
                    theItem.quantity = quant;
                    theItem.price = price;
                    theItem.category = cat;
                    theItem.units = unit;
                    theItem.note = note;
                    theItem.emoji = imge;
                    theItem.order = pos;

                    activity.insertItemForTag(theItem, listname);
                }
            }

        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.notAllowed), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the placeholder filter and the empty-list visibility each time the screen
        // returns. The recycler is hidden only when both lists are empty.
        removePlaceholderItems();

        if (boughtItems.size() == 0 && items.size() == 0){
            itemsRecycler.setVisibility(View.GONE);
        }else {
            itemsRecycler.setVisibility(View.VISIBLE);
            itemsRecycler.requestFocus();

        }
        updateBoughtCount();

        // Both adapters are rebound and the fall-down animation replays on every resume. The
        // bought count is refreshed from the database just before.
        itemsAdapter.notifyDataSetChanged();
        boughtAdapter.notifyDataSetChanged();
        animateRecycler(itemsRecycler);
        loadAd();
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state rather than hiding it outright, so the effect
        // depends on whether the keyboard is showing when this is called.
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    // Loads the list's items and bought items from the database.
    public class PopulateTask extends AsyncTask<String, Void, String> {
        public List<ShoppingItem2> itemsFromDB;
        public List<ShoppingItem> boughtItemsFromDB;

        @Override
        public String doInBackground(String... strings) {
            // Reads on a worker thread; onPostExecute appends to the shared lists on the main
            // thread, so running the task twice would add every row twice.
            itemsFromDB = dbHelper.getItemsByTag(tagName);

            boughtItemsFromDB = dbHelper.getBoughtItemsByTag(tagName);

            return "Population Done";
        }

        @Override
        public void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);

        }

        @Override
        public void onCancelled(String s) {
            super.onCancelled(s);
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // Appends, not replaces: this runs on the main thread and adds to the same lists the
            // adapters were built with.
            items.addAll(itemsFromDB);
            boughtItems.addAll(boughtItemsFromDB);


            int itemSize = items.size();
            int boughSize = boughtItems.size();
            int allSize = dbHelper.countItemsByTag(tagName);
            // The recycler is hidden when both lists are empty and otherwise given focus, as
            // onResume does.
            if (boughtItems.size() == 0 && items.size() == 0){
                itemsRecycler.setVisibility(View.GONE);
            }else {
                itemsRecycler.setVisibility(View.VISIBLE);
                itemsRecycler.requestFocus();
            }

            updateBoughtCount();

            // The saved sort is applied once the lists are loaded.
            boughtAdapter.notifyDataSetChanged();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AddItemActivity.this);
            boolean sortAz = prefs.getBoolean("sortAz", false);
            boolean sortPrice = prefs.getBoolean("sortPrice", false);
            boolean sortCustom = prefs.getBoolean("sortCustom", false);

            // Only one sort applies, with price winning over A–Z and A–Z over custom, matching the
            // highlight order in the sort sheet.
            if (sortPrice) {
                sortByPrice();
            } else if (sortAz) {
                sortByName();
            } else if (sortCustom) {
                // Custom order sorts by ascending order value. The comparator returns the
                // difference, so orders 2 and 5 give -3 and 2 sorts first. Only the items list is
                // sorted here; the bought list keeps its database order.
                Collections.sort(items, new Comparator<ShoppingItem2>() {
                    @Override
                    public int compare(ShoppingItem2 pp, ShoppingItem2 pp2) {
                        return pp.order - pp2.order;
                    }
                });
                itemsAdapter.notifyDataSetChanged();
            }
            // When no sort flag has been saved yet, A–Z is stored as the default and applied.
            // Later launches then take the sortAz branch above.
            if (!sortAz && !sortCustom && !sortPrice) {
                editor = PreferenceManager.getDefaultSharedPreferences(AddItemActivity.this).edit();
                editor.putBoolean("sortAz", true);
                editor.apply();

                sortByName();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            int itemSize = items.size();
            int boughSize = boughtItems.size();
            int allSize = dbHelper.countItemsByTag(tagName);

        }
    }

    public final void insertItemForTag(ShoppingItem2 newItem, String tagName) {
        // A one-element array, so each call inserts exactly one new _tags row with the given
        // title. Two items saved to the same list therefore get separate tag rows with the same
        // title.
        String[] tagsArray = new String[1];

        tagsArray[0] = tagName;

        long[] tagsIds = new long[tagsArray.length];
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        for (int i = 0; i < tagsArray.length; i++) {
            ContentValues values = new ContentValues();
            values.put("_tag_title", tagsArray[i]);
            // SQLiteDatabase.insert returns -1 when the insert fails, and that -1 would then be
            // passed on as the tag id.
            tagsIds[i] = db.insert("_tags", null, values);
        }

        // The inserted row id is cast to int and written back into newItem, so callers holding the
        // same object see its new id.
        newItem.id = (int) dbHelper.insertItem(newItem, tagsIds);
    }

    public final void hideBoughtList() {
        // Counterpart of the header's expand branch: the background goes back to bg2, the arrow
        // points up and "ShowBoughtItems" is saved as false.
        rootLayout.setBackgroundColor(getResources().getColor(R.color.bg2));
        boughtLayout.setVisibility(View.GONE);
        arrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp));
        editor.putBoolean("ShowBoughtItems", false);
        editor.apply();
    }

    /**
     * Action mode shown while items are reordered by drag. Both "Done" and any other exit write
     * "showDrag" false and rebind the items adapter, so drag mode never outlives this mode.
     */
    public class SortActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            AppUtils.setStatusBarColor(AddItemActivity.this, R.color.white);
            mode.getMenuInflater().inflate(R.menu.action_sort_done, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed, so the "Done" item
            // stays as inflated.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // "Done" shows the saved toast and ends the mode. The order itself was already written
            // to the database by moveItem on every move.
            if (item.getItemId() == R.id.menuSortDone) {
                Toast.makeText(AddItemActivity.this, getResources().getString(R.string.orderSaved), Toast.LENGTH_SHORT).show();
                mode.finish();
                editor = PreferenceManager.getDefaultSharedPreferences(AddItemActivity.this).edit();
                editor.putBoolean("showDrag", false);
                editor.apply();
                itemsAdapter.notifyDataSetChanged();
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // sortActionMode is cleared so a later reorder session can start a new mode.
            sortActionMode = null;
            AppUtils.setStatusBarColor(AddItemActivity.this, R.color.white);
            editor = PreferenceManager.getDefaultSharedPreferences(AddItemActivity.this).edit();
            editor.putBoolean("showDrag", false);
            editor.apply();
            itemsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One action mode serves both lists. The toggle methods clear the other adapter's selection,
     * so at most one list has selected rows while the mode is open.
     */
    public class ItemActionModeCallback implements ActionMode.Callback {

        public final void updateSelectAllTitle(Menu menu) {
            // The title depends on the list that has a selection. E.g. 3 of 3 items selected shows
            // "deselect all", 2 of 3 shows "select all". With no item selected, the bought list
            // decides, so 0 selected of 0 bought rows also shows "deselect all".
            if (itemsAdapter.getSelectedCount() > 0) {
                if (itemsAdapter.getSelectedCount() == items.size()) {
                    menu.findItem(R.id.menuSelectAll).setTitle(R.string.deselectAll);
                } else {
                    menu.findItem(R.id.menuSelectAll).setTitle(R.string.selectAll);
                }
            } else {
                if (boughtAdapter.getSelectedCount() == boughtItems.size()) {
                    menu.findItem(R.id.menuSelectAll).setTitle(R.string.deselectAll);
                } else {
                    menu.findItem(R.id.menuSelectAll).setTitle(R.string.selectAll);
                }
            }
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            AppUtils.setStatusBarColor(AddItemActivity.this, R.color.white);
            mode.getMenuInflater().inflate(R.menu.menu_add_item, menu);

            // While selecting, the toolbar is hidden and underActionModeLayout is shown in its
            // place. onDestroyActionMode reverses both.
            underActionModeLayout.setVisibility(View.VISIBLE);
            if (toolbar.getVisibility() == View.VISIBLE) {
                toolbar.setVisibility(View.GONE);
            }

            // Edit is offered only when exactly one row is selected in either list. openEditItem
            // relies on that single selection.
            if (itemsAdapter.getSelectedCount() == 1 || boughtAdapter.getSelectedCount() == 1) {
                menu.findItem(R.id.action_actionAddItemEdit).setVisible(true);
            } else {
                menu.findItem(R.id.action_actionAddItemEdit).setVisible(false);
            }
            updateSelectAllTitle(menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Called again after each invalidate() from the toggle methods, so the edit item and
            // the select-all title follow the selection count.
            if (itemsAdapter.getSelectedCount() == 1 || boughtAdapter.getSelectedCount() == 1) {
                menu.findItem(R.id.action_actionAddItemEdit).setVisible(true);
            } else {
                menu.findItem(R.id.action_actionAddItemEdit).setVisible(false);
            }
            updateSelectAllTitle(menu);
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
            if (menuItem.getItemId() == R.id.action_add_itemDelete) {

                final AlertDialog.Builder builder = new AlertDialog.Builder(AddItemActivity.this);

                int selectedItemsCount = itemsAdapter.getSelectedCount();
                int selectedBoughtItemsCoutn = boughtAdapter.getSelectedCount();
                int total = selectedBoughtItemsCoutn + selectedItemsCount;
                // The title reads like "<delete>'3' <items>" for 2 selected items plus 1 selected
                // bought item, since only one list normally has a selection.
                String dialogTitle = getResources().getString(R.string.delete) + "'" + total + "' " + getResources().getString(R.string.items);
                builder.setTitle(dialogTitle);

                final ActionMode deleteMode = mode;
                builder.setPositiveButton(getResources().getString(R.string.delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<Integer> selectedItemPositions = itemsAdapter.getSelectedPositions();
                        ArrayList<ShoppingItem2> selectedItemsCopy = new ArrayList<>(itemsAdapter.selectionStates.size());
                        for (int i = 0; i < itemsAdapter.selectionStates.size(); i++) {
                            selectedItemsCopy.add(itemsAdapter.items.get(i));
                        }
                        ArrayList<Integer> itemPositions = (ArrayList) selectedItemPositions;
                        int index = itemPositions.size();
                        // Positions are visited from last to first, so removing a later row does
                        // not shift earlier ones still to be removed. E.g. with positions [1, 4],
                        // row 4 goes first, then row 1. This holds when getSelectedPositions
                        // returns them in ascending order.
                        while (--index >= 0) {
                            int itemPosition = itemPositions.get(index);
                            ShoppingItem2 deletedItem = itemsAdapter.items.get(itemPosition);
                            // Each row is deleted from the database before it leaves the list. The
                            // adapters are not notified here; deleteMode.finish triggers
                            // onDestroyActionMode, which rebinds both.
                            itemsAdapter.dbHelper.deleteItem(deletedItem);
                            itemsAdapter.items.remove(itemPosition);
                        }

                        ArrayList<Integer> selectedBoughtItemPositions = (ArrayList) boughtAdapter.getSelectedPositions();
                        int boughtIndex = selectedBoughtItemPositions.size();
                        while (--boughtIndex >= 0) {
                            int boughtPosition = selectedBoughtItemPositions.get(boughtIndex);
                            ShoppingItem deletedBought = boughtAdapter.items.get(boughtPosition);
                            boughtAdapter.dbHelper.deleteBoughtItem(deletedBought);
                            boughtAdapter.items.remove(boughtPosition);
                        }
                        updateBoughtCount();
                        deleteMode.finish();
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.create().show();
                return true;
            } else if (menuItem.getItemId() == R.id.menuSelectAll) {
                // Checks run in order: a partial bought selection selects every bought row, a
                // partial item selection selects every item, and a full selection in either list
                // is cleared and ends the mode. The first two update the title and re-run
                // onPrepareActionMode through invalidate().
                if (boughtAdapter.getSelectedCount() >= 1 && boughtAdapter.getSelectedCount() != boughtItems.size()) {
                    for (int i = 0; i < boughtAdapter.items.size(); i++) {
                        boughtAdapter.currentSelectedIndex = i;
                        boughtAdapter.selectedItems.put(i, true);
                        boughtAdapter.notifyItemChanged(i);
                    }
                    mode.setTitle(String.valueOf(boughtAdapter.getSelectedCount()));
                    mode.invalidate();

                } else if (itemsAdapter.getSelectedCount() >= 1 && itemsAdapter.getSelectedCount() != items.size()) {
                    for (int i = 0; i < itemsAdapter.items.size(); i++) {
                        itemsAdapter.currentSelectedIndex = i;
                        itemsAdapter.selectedItems.put(i, true);
                        itemsAdapter.notifyItemChanged(i);
                    }
                    mode.setTitle(String.valueOf(itemsAdapter.getSelectedCount()));
                    mode.invalidate();

                } else if (itemsAdapter.getSelectedCount() == items.size()) {
                    for (int i = 0; i < itemsAdapter.items.size(); i++) {
                        itemsAdapter.currentSelectedIndex = i;
                        itemsAdapter.selectedItems.delete(i);
                        itemsAdapter.notifyItemChanged(i);
                    }

                    actionMode.finish();

                } else if (boughtAdapter.getSelectedCount() == boughtItems.size()) {
                    for (int i = 0; i < boughtAdapter.items.size(); i++) {
                        boughtAdapter.currentSelectedIndex = i;
                        boughtAdapter.selectedItems.delete(i);
                        boughtAdapter.notifyItemChanged(i);
                    }
                    actionMode.finish();

                }


            } else if (menuItem.getItemId() == R.id.action_actionAddItemEdit) {
                // With no explicit item, openEditItem picks the row from whichever adapter has
                // exactly one selection.
                openEditItem(AddItemActivity.this, false, null, 0);
            } else if (menuItem.getItemId() == R.id.action__add_itemCopy) {

                // boughtMode chooses the source list. Selected rows are gathered from the last
                // position back, so the copy list holds them in reverse position order.
                if (boughtMode) {
                    List<Integer> boughtSelected = boughtAdapter.getSelectedPositions();
                    ArrayList<ShoppingItem> selectedBought = new ArrayList<>();

                    for (int i = boughtSelected.size() - 1; i >= 0; i--) {
                        selectedBought.add(boughtItems.get(boughtSelected.get(i)));
                    }

                    ArrayList<ListInfo> lists = new ArrayList<>();
                    lists.addAll(dbHelper.getLists());
                    View copyCategoriesDialog = getLayoutInflater().inflate(R.layout.bottom_sheet_copy, null);
                    BottomSheetDialog dragSort = new BottomSheetDialog(AddItemActivity.this);
                    dragSort.setContentView(copyCategoriesDialog);

                    LinearLayout lyBought = dragSort.findViewById(R.id.lyBottomSheetCopyBought);
                    LinearLayout lyUnbought = dragSort.findViewById(R.id.lyBottomSheetCopyUnbought);
                    TextView t = dragSort.findViewById(R.id.tvBottomSheetCopy);
                    AppCompatCheckBox radioButton1 = dragSort.findViewById(R.id.radioBottomSheetCopyBought);
                    Button copyToNewButton = dragSort.findViewById(R.id.btnCopyToNew);
                    RecyclerView categoriesRecy = dragSort.findViewById(R.id.rvBottomSheetCopy);

                    // For a bought copy the unbought option is hidden. The check box, whose
                    // listener gets the activity, stays available to the copy listeners.
                    lyUnbought.setVisibility(View.GONE);
                    t.setText("Copy as unBought");
                    radioButton1.setOnCheckedChangeListener(new CopyCheckedListener(AddItemActivity.this));

                    copyToNewButton.setOnClickListener(new CopyButtonListener(AddItemActivity.this, selectedBought, dragSort));

                    // list of lists to copy the items to
                    CopyListAdapter copyListAdapter = new CopyListAdapter(AddItemActivity.this, lists);
                    categoriesRecy.setLayoutManager(new LinearLayoutManager(AddItemActivity.this, LinearLayoutManager.VERTICAL, false));
                    categoriesRecy.setAdapter(copyListAdapter);
                    copyListAdapter.itemClickListener = new CopyItemsListener(AddItemActivity.this, radioButton1, selectedBought, dragSort);
                    dragSort.show();

                } else {
                    List<Integer> selectedItems = itemsAdapter.getSelectedPositions();
                    ArrayList<ShoppingItem2> selected = new ArrayList<>();

                    for (int i = selectedItems.size() - 1; i >= 0; i--) {
                        selected.add(items.get(selectedItems.get(i)));
                    }

                    ArrayList<ListInfo> lists = new ArrayList<>();
                    lists.addAll(dbHelper.getLists());
                    View copyCategoriesDialog = getLayoutInflater().inflate(R.layout.bottom_sheet_copy, null);
                    BottomSheetDialog dragSort = new BottomSheetDialog(AddItemActivity.this);
                    dragSort.setContentView(copyCategoriesDialog);

                    LinearLayout lyBought = dragSort.findViewById(R.id.lyBottomSheetCopyBought);
                    LinearLayout lyUnbought = dragSort.findViewById(R.id.lyBottomSheetCopyUnbought);
                    Button copyToNewButton = dragSort.findViewById(R.id.btnCopyToNew);
                    RecyclerView categoriesRecy = dragSort.findViewById(R.id.rvBottomSheetCopy);

                    // For unbought items both the bought and unbought options are hidden, leaving
                    // only the list picker and the "copy to new list" button.
                    lyBought.setVisibility(View.GONE);
                    lyUnbought.setVisibility(View.GONE);

                    copyToNewButton.setOnClickListener(new CopyToNewListener(AddItemActivity.this, selected, dragSort));

                    // list of lists to copy the items to
                    CopyListAdapter copyListAdapter = new CopyListAdapter(AddItemActivity.this, lists);
                    categoriesRecy.setLayoutManager(new LinearLayoutManager(AddItemActivity.this, LinearLayoutManager.VERTICAL, false));
                    categoriesRecy.setAdapter(copyListAdapter);
                    copyListAdapter.itemClickListener = new CopyItemsClickListener(AddItemActivity.this, selected, dragSort);
                    dragSort.show();

                }
                // The mode ends as soon as the sheet is shown. The selected items were already
                // copied into their own list, so clearing the selection does not empty what the
                // sheet will copy.
                mode.finish();
            }

            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Both selections are cleared on any exit, boughtMode with them, and actionMode is
            // nulled so the next tap starts a new one.
            itemsAdapter.selectedItems.clear();
            itemsAdapter.notifyDataSetChanged();
            boughtAdapter.selectedItems.clear();
            boughtAdapter.notifyDataSetChanged();
            boughtMode = false;
            actionMode = null;
            AppUtils.setStatusBarColor(AddItemActivity.this, R.color.white);
            underActionModeLayout.setVisibility(View.GONE);
            if (toolbar.getVisibility() == View.GONE) {
                toolbar.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void showNewListDialog(AddItemActivity activity, List items, List boughtItems) {
        // Builds the new-list dialog. The location field appears only when the "SWITCHLOC"
        // preference is true, and both fields start with select-all text so typing replaces the
        // defaults.
        View chooseLocationDialog = LayoutInflater.from(activity).inflate(R.layout.main_alert_dialog, null);
        EditText etListName = chooseLocationDialog.findViewById(R.id.etListName);
        EditText etListLoc = chooseLocationDialog.findViewById(R.id.etListLocation);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getResources().getString(R.string.newList));
        builder.setView(chooseLocationDialog);

        boolean switchLoc = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("SWITCHLOC", false);
        if (switchLoc) {
            etListLoc.setVisibility(View.VISIBLE);
        } else {
            etListLoc.setVisibility(View.GONE);
        }

        etListName.setSingleLine(true);
        etListLoc.setSingleLine(true);

        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(etListName, InputMethodManager.SHOW_IMPLICIT);

        etListName.setText(activity.getResources().getString(R.string.newList));
        etListLoc.setText(activity.getResources().getString(R.string.location));
        etListName.setSelectAllOnFocus(true);
        etListLoc.setSelectAllOnFocus(true);

        // The add button's listener gets both fields and both source lists. saveNewList decides
        // between them by which list is non-null.
        builder.setPositiveButton(activity.getResources().getString(R.string.add), new AddListListener(activity, items, etListName, etListLoc, boughtItems));

        builder.setNegativeButton(activity.getResources().getString(R.string.cancel), new AddItemCancelListener(activity));

        builder.setOnCancelListener(new DialogCancelListener(activity));

        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogColorizer(dialog, activity));
        // Both fields' editor actions are handed etListName, so pressing the keyboard action in
        // the location field submits the same name.
        etListName.setOnEditorActionListener(new NewListEditorListener(activity, items, etListName, dialog, boughtItems));
        etListLoc.setOnEditorActionListener(new NewListEditorListener(activity, items, etListName, dialog, boughtItems));
        dialog.show();
    }

    public final long currentTimeMillis() {
        // Epoch milliseconds from Calendar, the same scale as System.currentTimeMillis().
        return Calendar.getInstance().getTimeInMillis();
    }

    public final void animateRecycler(RecyclerView recyclerView) {
        // The animation is loaded with itemsRecycler's context whatever recycler is passed, then
        // replayed with scheduleLayoutAnimation.
        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(itemsRecycler.getContext(), R.anim.layout_anim_fall_down));
        recyclerView.scheduleLayoutAnimation();
    }

    public final void disableDragMode() {
        // Only the preference is cleared. Callers that need the rows redrawn without drag handles
        // must notify the adapter themselves.
        editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putBoolean("showDrag", false);
        editor.apply();
    }

    /**
     * Moves an item while it is dragged in custom order, and stores the new order of every item.
     */
    public final void moveItem(int from, int to) {
        // The dragged item is taken out and put back at the target index. E.g. [A, B, C] moved
        // from 0 to 2 becomes [B, C, A], and the loop then gives orders 1, 2, 3. Every row is
        // updated with an empty tag array, so each move step costs one database write per item.
        items.add(to, items.remove(from));
        itemsAdapter.notifyItemMoved(from, to);
        for (int i = 0; i < items.size(); i++) {
            items.get(i).order = i + 1;
            dbHelper.updateItem(items.get(i), new long[0]);
        }
    }

    /**
     * Receives long-press selections from the items adapter.
     */
    public static class SelectionHandler implements ItemsAdapter.SelectionListener {
        public final AddItemActivity activity;

        public SelectionHandler(AddItemActivity activity) {
            this.activity = activity;
        }
    }

    public final boolean isDragMode() {
        // Read straight from preferences on every call, so the sort and drag actions all see the
        // same "showDrag" flag.
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("showDrag", false);
    }

    public final void showRenameDialog(String theTitle, int id, ShoppingItem2 theItem) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // LayoutParams margins are in pixels, so 8 is narrower on denser screens.
        lp.leftMargin = 8;
        lp.rightMargin = 8;

        renameEditText.setLayoutParams(lp);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getResources().getString(R.string.rename));
        // An EditText can have only one parent, so it is removed from the previous dialog before
        // this one takes it.
        if (renameEditText.getParent() != null) {
            //parent should be a viewgroup
            ((ViewGroup) renameEditText.getParent()).removeView(renameEditText);
        }
        builder.setView(renameEditText);

        renameEditText.setSingleLine(true);

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(renameEditText, InputMethodManager.SHOW_IMPLICIT);

        renameEditText.setText(theTitle);
        renameEditText.setSelectAllOnFocus(true);

        // The save listener gets the item and id. The new text is left in renameEditText for it to
        // read.
        builder.setPositiveButton(getResources().getString(R.string.save), new RenameSaveListener(this, theItem, id));

        builder.setNegativeButton(getResources().getString(R.string.cancel), new AddItemCancelListener(this));

        builder.setOnCancelListener(new DialogCancelListener(this));

        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogColorizer(dialog, this));
        renameEditText.setOnEditorActionListener(new RenameEditorListener(this));
        dialog.show();
    }

    public final void sortByPrice() {
        // Sorts by descending price: Double.compare with the arguments swapped puts 5.0 before 2.5
        // before 1.0. Drag mode is switched off, since a fixed sort replaces the custom order.
        Collections.sort(items, new Comparator<ShoppingItem2>() {
            @Override
            public int compare(ShoppingItem2 pp, ShoppingItem2 pp2) {
                return Double.compare(pp2.price, pp.price);
            }
        });
        if (isDragMode()) {
            disableDragMode();
        }

        itemsAdapter.notifyDataSetChanged();
        animateRecycler(itemsRecycler);

        // The bought list is sorted the same way so both sections share one order.
        Collections.sort(boughtItems, new Comparator<ShoppingItem>() {
            @Override
            public int compare(ShoppingItem op, ShoppingItem op2) {
                return Double.compare(op2.price, op.price);
            }
        });
        boughtAdapter.notifyDataSetChanged();

        LayoutAnimationController animOut = AnimationUtils.loadLayoutAnimation(itemsRecycler.getContext(), R.anim.layout_anim_fall_down);
        boughtRecycler.setLayoutAnimation(animOut);
        boughtRecycler.scheduleLayoutAnimation();
    }

    public final void sortByName() {
        // Case-insensitive ascending titles, e.g. "apple", "Banana", "cherry". A null title would
        // throw inside the comparator.
        Collections.sort(items, new Comparator<ShoppingItem2>() {
            @Override
            public int compare(ShoppingItem2 pp, ShoppingItem2 pp2) {
                return pp.title.compareToIgnoreCase(pp2.title);
            }
        });
        if (isDragMode()) {
            disableDragMode();
        }
        itemsAdapter.notifyDataSetChanged();
        animateRecycler(itemsRecycler);

        // The bought list is sorted by the same rule, and its layout animation replays on
        // boughtRecycler.
        Collections.sort(boughtItems, new Comparator<ShoppingItem>() {
            @Override
            public int compare(ShoppingItem op, ShoppingItem op2) {
                return op.title.compareToIgnoreCase(op2.title);
            }
        });

        boughtAdapter.notifyDataSetChanged();
        LayoutAnimationController animOut = AnimationUtils.loadLayoutAnimation(itemsRecycler.getContext(), R.anim.layout_anim_fall_down);
        boughtRecycler.setLayoutAnimation(animOut);
        boughtRecycler.scheduleLayoutAnimation();
    }

    public final void updateBoughtCount() {
        // show the empty text when the list has no items at all
        if (items.size() == 0 && boughtItems.size() == 0) {
            emptyText.setVisibility(View.VISIBLE); // show no items text
            emptyView.setVisibility(View.GONE);

        } else {
            emptyText.setVisibility(View.GONE); // hide the no items text
        }

        // Counts come from the database, not the in-memory lists. E.g. 2 bought rows summing 7.5
        // with currency "$" read "<bought>(2)/$7.5".
        boughtCountText.setText(getResources().getString(R.string.bought) + "(" + dbHelper.countBoughtMappingsByTag(tagName) + ")" + "/" + currency.toString() + (float) dbHelper.sumBoughtPriceByTag(tagName));

        // The bought card is hidden when the list has no bought rows. Showing it also switches the
        // root background to light gray.
        if (dbHelper.countBoughtMappingsByTag(tagName) <= 0) {
            boughtCard.setVisibility(View.GONE);
        } else {
            boughtCard.setVisibility(View.VISIBLE);
            rootLayout.setBackgroundColor(getResources().getColor(R.color.lighGray));
        }

        // Progress is bought out of bought plus unbought. E.g. 2 bought and 3 still to buy give 2
        // of 5. Each database count here is a separate query.
        progressBar.setMax(dbHelper.countBoughtMappingsByTag(tagName) + dbHelper.countItemsByTag(tagName));
        progressBar.setProgress(dbHelper.countBoughtMappingsByTag(tagName));
    }

    public final void updateItem(int itemEmoji, int itemId, String itemTitle, String category,
                            String note, double price, int quant, String unit) {
        // A new object is built from the arguments and replaces the row at position in the list
        // chosen by boughtMode. Fields not passed in keep the class defaults.
        if (!boughtMode) {
            ShoppingItem2 updatedItem = new ShoppingItem2();
            updatedItem.title = itemTitle;
            updatedItem.emoji = itemEmoji;
            updatedItem.id = itemId;
            updatedItem.category = category;
            updatedItem.price = price;
            updatedItem.quantity = quant;
            updatedItem.note = note;
            updatedItem.units = unit;
            String tagName = this.tagName;

            ContentValues values = new ContentValues();
            values.put("_tag_title", tagName);
            int tagId = 0;
            // The value passed to updateItem as a tag id is the row count returned by this update
            // of _tags rows whose _id is 0.
            long id = dbHelper.getWritableDatabase().update("_tags", values, "_id = ?", new String[]{String.valueOf(tagId)});

            dbHelper.updateItem(updatedItem, new long[]{id});
            items.set(position, updatedItem); // Update the item in the list with the new infor

            itemsAdapter.notifyItemChanged(position);
        } else { // update bought item

            ShoppingItem updatedBoughtItem = new ShoppingItem();
            updatedBoughtItem.title = itemTitle;
            updatedBoughtItem.emoji = itemEmoji;
            updatedBoughtItem.id = itemId;
            updatedBoughtItem.category = category;
            updatedBoughtItem.price = price;
            updatedBoughtItem.quantity = quant;
            updatedBoughtItem.note = note;
            updatedBoughtItem.unit = unit;

            String tagName = this.tagName;

            ContentValues values = new ContentValues();
            values.put("_Bought_tag_title", tagName);
            int tagId = 0;
            // As in the unbought branch, the count from this update of _bought_tags is passed on
            // as the tag id.
            long id = dbHelper.getWritableDatabase().update("_bought_tags", values, "_bought_id = ?", new String[]{String.valueOf(tagId)});

            dbHelper.updateBoughtItem(updatedBoughtItem, new long[]{id});
            boughtItems.set(position, updatedBoughtItem); // Update the item in the list with the new infor

            boughtAdapter.notifyItemChanged(position);

        }
    }

    public static void openEditItem(AddItemActivity ctx, boolean isBoughtItem, ShoppingItem2 theItem, int pos) {
        String title, cat, note, unit;
        double price;
        int id, quant, emoji, boughtEmoji;
        Intent editItem = null;

        // With isBoughtItem true, the given item and pos are used directly, selectedPosition is
        // set to pos, and the intent is the unbought form: "isBought" false and editItemRequest.
        if (isBoughtItem) {
            ctx.selectedPosition = pos;
            ShoppingItem2 selectedItem = theItem;
            title = selectedItem.title;
            cat = selectedItem.category;
            quant = selectedItem.quantity;
            note = selectedItem.note;
            price = selectedItem.price;
            emoji = selectedItem.emoji;
            unit = selectedItem.units;
            id = selectedItem.id;

            editItem = new Intent(ctx, EditItem.class);
            editItem.putExtra("tag", ctx.tagName);
            editItem.putExtra("title", title);
            editItem.putExtra("isBought", false);
            editItem.putExtra("cat", cat);
            editItem.putExtra("quant", quant);
            editItem.putExtra("note", note);
            editItem.putExtra("price", price);
            editItem.putExtra("emoji", emoji);
            editItem.putExtra("unit", unit);
            editItem.putExtra("id", id);
            ctx.startActivityForResult(editItem, ctx.editItemRequest);
        } else {
            // Without an explicit item, the adapter holding exactly one selection decides the
            // form. An unbought row uses selectedItem and editItemRequest; a bought row uses
            // selectedBoughtItem, "isBought" true and editBoughtRequest. Any other selection
            // starts nothing.
            if (ctx.itemsAdapter.getSelectedCount() == 1 && ctx.boughtAdapter.getSelectedCount() == 0) {
                ShoppingItem2 selectedItem = ctx.selectedItem;
                title = selectedItem.title;
                emoji = selectedItem.emoji;
                price = selectedItem.price;
                quant = selectedItem.quantity;
                cat = selectedItem.category;
                note = selectedItem.note;
                unit = selectedItem.units;
                id = selectedItem.id;

                editItem = new Intent(ctx, EditItem.class);
                editItem.putExtra("tag", ctx.tagName);
                editItem.putExtra("title", title);
                editItem.putExtra("isBought", false);
                editItem.putExtra("cat", cat);
                editItem.putExtra("quant", quant);
                editItem.putExtra("note", note);
                editItem.putExtra("price", price);
                editItem.putExtra("emoji", emoji);
                editItem.putExtra("unit", unit);
                editItem.putExtra("id", id);
                ctx.startActivityForResult(editItem, ctx.editItemRequest);
            } else if (ctx.boughtAdapter.getSelectedCount() == 1 && ctx.itemsAdapter.getSelectedCount() == 0) {
                ShoppingItem selectedBought = ctx.selectedBoughtItem;
                title = selectedBought.title;
                boughtEmoji = selectedBought.emoji;
                price = selectedBought.price;
                quant = selectedBought.quantity;
                cat = selectedBought.category;
                note = selectedBought.note;
                unit = selectedBought.unit;
                id = selectedBought.id;

                editItem = new Intent(ctx, EditItem.class);
                editItem.putExtra("tag", ctx.tagName);
                editItem.putExtra("title", title);
                editItem.putExtra("isBought", true);
                editItem.putExtra("cat", cat);
                editItem.putExtra("quant", quant);
                editItem.putExtra("note", note);
                editItem.putExtra("price", price);
                editItem.putExtra("emoji", boughtEmoji);
                editItem.putExtra("unit", unit);
                editItem.putExtra("id", id);
                ctx.startActivityForResult(editItem, ctx.editBoughtRequest);

            }
        }

    }

    public static void toggleItemSelection(AddItemActivity ctx, int pos) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        // While drag mode is on, taps do not select and actionMode is cleared. Otherwise the
        // action mode is started if needed and any bought selection is dropped, so only one list
        // is selected at a time.
        boolean showDrag = prefs.getBoolean("showDrag", false);

        if (showDrag) {
            ctx.actionMode = null;
        } else {
            if (ctx.actionMode == null) {
                ctx.actionMode = ctx.startActionMode(ctx.itemActionCallback);
            }
            ctx.boughtAdapter.selectedItems.clear();
            ctx.boughtAdapter.notifyDataSetChanged();

            // Here it is added to the selected items of the items adapter
            ctx.itemsAdapter.currentSelectedIndex = pos;
            // The row's entry in the selection map is flipped: a selected row is deleted from the
            // map and an unselected one is put as true.
            if (ctx.itemsAdapter.selectedItems.get(pos, false)) {
                ctx.itemsAdapter.selectedItems.delete(pos);
            } else {
                ctx.itemsAdapter.selectedItems.put(pos, true);
            }
            ctx.itemsAdapter.notifyItemRangeChanged(pos, 1);

            // The bought list collapses while items are being selected, and boughtMode is cleared
            // so later edits and copies target the unbought list.
            if (ctx.boughtLayout.getVisibility() == View.VISIBLE) {
                ctx.hideBoughtList();
            }
            int count = ctx.itemsAdapter.getSelectedCount();
            ctx.boughtMode = false;
            if (count == 0) {
                ctx.actionMode.finish(); // Here the action mode goes, since no selected item are there
            } else {
                ctx.actionMode.setTitle(String.valueOf(count));
                ctx.actionMode.invalidate(); // This invalidates the action callback, which updates the menu items
                ctx.selectedPosition = pos;

            }
            // With exactly one row selected, the loop leaves selectedItem pointing at that row for
            // openEditItem.
            if (count == 1) {
                ArrayList<Integer> selectedItems = (ArrayList) ctx.itemsAdapter.getSelectedPositions();
                for (int i = selectedItems.size() - 1; i >= 0; i--) {
                    ctx.selectedItem = ctx.items.get(selectedItems.get(i));
                }
            }

        }

    }

    public static void toggleBoughtSelection(AddItemActivity ctx, int pos) {
        // Mirrors toggleItemSelection for the bought list but does not check drag mode. It clears
        // the item selection so only bought rows stay selected.
        if (ctx.actionMode == null) {
            ctx.actionMode = ctx.startActionMode(ctx.itemActionCallback);
        }
        ctx.itemsAdapter.selectedItems.clear();
        ctx.itemsAdapter.notifyDataSetChanged();

        // Here it is added to the selected items of the bought items adapter
        ctx.boughtAdapter.currentSelectedIndex = pos;
        if (ctx.boughtAdapter.selectedItems.get(pos, false)) {
            ctx.boughtAdapter.selectedItems.delete(pos);
        } else {
            ctx.boughtAdapter.selectedItems.put(pos, true);
        }
        ctx.boughtAdapter.notifyItemRangeChanged(pos, 1);


        int count = ctx.boughtAdapter.getSelectedCount();
        // boughtMode follows whether any bought row is still selected. Emptying the selection ends
        // the mode, and onDestroyActionMode clears boughtMode as well.
        if (count == 0) {
            ctx.actionMode.finish(); // Here the action mode goes, since no selected item are there
            ctx.boughtMode = false;
        } else {
            ctx.actionMode.setTitle(String.valueOf(count));
            ctx.actionMode.invalidate(); // This invalidates the action callback, which updates the menu items
            ctx.boughtMode = true;
            ctx.selectedPosition = pos;
        }
        // With exactly one bought row selected, selectedBoughtItem is left pointing at it for the
        // edit path in openEditItem.
        if (count == 1) {
            ArrayList<Integer> selectedItems = (ArrayList) ctx.boughtAdapter.getSelectedPositions();
            for (int i = selectedItems.size() - 1; i >= 0; i--) {
                ctx.selectedBoughtItem = ctx.boughtItems.get(selectedItems.get(i));
            }
        }
    }
}
