/*
 * Robolectric tests for the screen of one shopping list, here "Weekend" at "Market". They cover
 * its items, the bought card and progress bar, checking and unchecking, multi-select with select
 * all, delete and copy, renaming, price editing and hiding, and sort modes. seed() runs before
 * each test and stores three unbought items and one bought Bread. It also makes AsyncTask work run
 * inline, so database loads finish before the next statement. Each test opens the activity through
 * open(), then drives views or the activity's fields and checks both the screen and the database.
 */
package com.fenretix.shoofshoppinglist.homeFragActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.PriceEditText;
import com.fenretix.shoofshoppinglist.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.AnalyticsItem;
import unnamed.DbUtils;
import unnamed.ListInfo;
import unnamed.ShoofDbHelper;
import unnamed.ShoppingItem;
import unnamed.ShoppingItem2;

@RunWith(RobolectricTestRunner.class)
public class AddItemActivityTest {

    private ShoofDbHelper db;
    /**
     * Activity under test; every call to open() replaces it with a newly built one.
     */
    private AddItemActivity list;

    @Before
    public void seed() {
        // Runs each AsyncTask body on the calling thread at once, so lists loaded in the
        // background are filled when the test reads them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        db = new ShoofDbHelper(RuntimeEnvironment.getApplication());
        ListInfo weekend = new ListInfo();
        weekend.title = "Weekend";
        weekend.location = "Market";
        db.insertList(weekend);
        // Milk has quantity 2. The order values 1 to 3 give the custom order Milk, Apples, Eggs
        // that the sort test expects.
        addItem("Weekend", "Milk", 2.5, 2, 1);
        addItem("Weekend", "Apples", 4, 1, 2);
        addItem("Weekend", "Eggs", 3, 1, 3);
        ShoppingItem bread = new ShoppingItem();
        bread.title = "Bread";
        bread.price = 1.2;
        bread.quantity = 1;
        bread.category = "Bakery";
        // Bread is stored as already bought in "Weekend", with no label set. This is why the
        // bought card starts at one item for $1.2.
        db.insertBoughtItem(bread, new long[]{DbUtils.insertValue("_Bought_tag_title", "Weekend", db.getWritableDatabase(), "_bought_tags", null)});
    }

    private void addItem(String list, String title, double price, int quantity, int order) {
        ShoppingItem2 item = new ShoppingItem2();
        item.title = title;
        item.price = price;
        item.quantity = quantity;
        item.order = order;
        item.category = "Grocery";
        item.emoji = 0x1F34E;
        // The id returned by insertValue for a "Weekend" row in _tags is the item's only tag id,
        // which puts it on this list.
        db.insertItem(item, new long[]{DbUtils.insertValue("_tag_title", list, db.getWritableDatabase(), "_tags", null)});
    }

    /**
     * The tag and Location extras pick the list and the location stamped on items bought from it.
     * The looper is idled so work posted during setup has run.
     */
    private void open() {
        list = Robolectric.buildActivity(AddItemActivity.class,
                new Intent().putExtra("tag", "Weekend").putExtra("Location", "Market")).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Lays out the window at 720×2560 so the RecyclerView with the given id has view holders
     * bound. All rows must fit, or their holders are null.
     */
    private RecyclerView laidOut(int id) {
        View root = list.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 2560);
        return list.findViewById(id);
    }

    /**
     * Returns the laid-out row of the unbought list at an adapter position, which follows the
     * current sort.
     */
    private View row(int position) {
        return laidOut(R.id.addItemRecyclerView).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Titles in the order of the activity's items list, which the tests treat as the displayed
     * order.
     */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (ShoppingItem2 item : list.items) {
            titles.add(item.title);
        }
        return titles;
    }

    private String text(int id) {
        return ((TextView) list.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheItemsTheBoughtCardAndTheProgress() {
        open();
        // With no sort preference stored, the items show alphabetically.
        assertEquals(Arrays.asList("Apples", "Eggs", "Milk"), titles());
        assertEquals(1, list.boughtItems.size());
        // Bread's price is shown unformatted after the bought count.
        assertEquals(list.getString(R.string.bought) + "(1)/$1.2", text(R.id.tvAddItemBoughtCount));
        assertEquals(View.VISIBLE, list.findViewById(R.id.cvBought).getVisibility());
        // Max counts unbought plus bought items (3 + 1). Progress counts the bought one.
        assertEquals(4, list.progressBar.getMax());
        assertEquals(1, list.progressBar.getProgress());
        assertEquals(View.GONE, list.findViewById(R.id.tvAddItem).getVisibility());
        // Without PRICEQUANTchecked the row shows the unit price 2.5, not 2.5 × 2.
        assertEquals("$2.50", ((PriceEditText) row(titles().indexOf("Milk")).findViewById(R.id.rowPrice)).getText().toString());

        // Each tap toggles the bought list and stores the choice in ShowBoughtItems.
        list.findViewById(R.id.lyBought).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.lyRVBought).getVisibility());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(list).getBoolean("ShowBoughtItems", false));
        list.findViewById(R.id.lyBought).performClick();
        assertEquals(View.GONE, list.findViewById(R.id.lyRVBought).getVisibility());
    }

    @Test
    public void checkingAnItemBuysItAndRecordsThePurchase() {
        open();
        // Tapping the check box buys the whole Milk row.
        row(titles().indexOf("Milk")).findViewById(R.id.rowCheck).performClick();

        assertEquals(2, list.items.size());
        assertEquals(2, db.countBoughtMappingsByTag("Weekend"));
        // Bought total 1.2 + 2.5 = 3.7: Bread plus Milk's unit price, with quantity not applied.
        assertEquals(list.getString(R.string.bought) + "(2)/$3.7", text(R.id.tvAddItemBoughtCount));
        assertEquals(2, list.progressBar.getProgress());
        ShoppingItem bought = db.getBoughtItemsByTitle("Milk").get(0);
        // The bought copy takes the Location extra as its label and keeps quantity 2.
        assertEquals("Market", bought.label);
        assertEquals(2, bought.quantity);
        List<AnalyticsItem> purchases = db.getAnalyticsItems(true, false, false, false);
        assertEquals(1, purchases.size());
        assertEquals("Milk", purchases.get(0).title);
        assertEquals(2.5, purchases.get(0).price, 0);
        assertEquals("Grocery", purchases.get(0).category);
        // The purchase is stamped with the time of the check, so it falls within the last minute.
        assertTrue(System.currentTimeMillis() - purchases.get(0).date < 60000);

        list.findViewById(R.id.lyBought).performClick();
        RecyclerView boughtRows = laidOut(R.id.addItemBoughtRecyclerView);
        // The order of the two bought items is not fixed by this test, so Milk's position is
        // looked up.
        int milk = list.boughtItems.get(0).title.equals("Milk") ? 0 : 1;
        // Tapping a bought row moves it back. The list returns to three items, one bought mapping
        // and progress 1.
        boughtRows.findViewHolderForAdapterPosition(milk).itemView.performClick();
        assertEquals(3, list.items.size());
        assertEquals(1, db.countBoughtMappingsByTag("Weekend"));
        assertEquals(3, db.getItemsByTag("Weekend").size());
        assertEquals(1, list.progressBar.getProgress());
    }
    /**
     * Drives the action-mode callback directly with the menu item, as a tap on the action bar
     * would. It then idles the looper so posted updates land.
     */
    private void choose(int menuItemId) {
        list.itemActionCallback.onActionItemClicked(list.actionMode, list.actionMode.getMenu().findItem(menuItemId));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void longPressSelectsItemsSelectAllSelectsEveryItemAndTheSelectionIsDeletedAfterConfirming() {
        open();
        // A long press starts the action mode with row 0 selected.
        row(0).performLongClick();
        choose(R.id.menuSelectAll);
        assertEquals(3, list.itemsAdapter.getSelectedCount());
        assertEquals("3", list.actionMode.getTitle().toString());
        // With all selected, the same menu item offers deselect all, and edit is hidden because
        // more than one item is selected.
        assertEquals(list.getString(R.string.deselectAll), list.actionMode.getMenu().findItem(R.id.menuSelectAll).getTitle());
        assertFalse(list.actionMode.getMenu().findItem(R.id.action_actionAddItemEdit).isVisible());
        // Deselecting everything ends the action mode, so actionMode is cleared.
        choose(R.id.menuSelectAll);
        assertNull(list.actionMode);

        row(0).performLongClick();
        assertNotNull(list.actionMode);
        // While selecting, the toolbar is hidden and edit is offered for a single selection.
        assertEquals(View.GONE, list.toolbar.getVisibility());
        assertTrue(list.actionMode.getMenu().findItem(R.id.action_actionAddItemEdit).isVisible());
        // In action mode a plain tap adds the row to the selection instead of acting on it.
        row(2).performClick();
        assertEquals(2, list.itemsAdapter.getSelectedCount());

        choose(R.id.action_add_itemDelete);
        // Delete asks first; nothing is removed until the positive button is clicked.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Rows 0 and 2 were Apples and Milk in alphabetical order, leaving Eggs.
        assertEquals(Collections.singletonList("Eggs"), titles());
        assertEquals(1, db.getItemsByTag("Weekend").size());
        assertNull(list.actionMode);
        assertEquals(View.VISIBLE, list.toolbar.getVisibility());
        // Max is now one unbought item plus the bought Bread.
        assertEquals(2, list.progressBar.getMax());
    }

    @Test
    public void longPressOnABoughtRowSelectsBoughtItems() {
        open();
        list.findViewById(R.id.lyBought).performClick();
        laidOut(R.id.addItemBoughtRecyclerView).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // A long press on a bought row enters bought mode and records that row as the selected
        // bought item.
        assertTrue(list.boughtMode);
        assertEquals(1, list.boughtAdapter.getSelectedCount());
        assertEquals("Bread", list.selectedBoughtItem.title);
    }

    @Test
    public void tappingATitleRenamesTheItem() {
        open();
        row(0).findViewById(R.id.rowTitle).performClick();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        // The rename dialog's input is reached through the activity's renameEditText field.
        list.renameEditText.setText("Green apples");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Green apples", list.items.get(0).title);
        // The database row for Apples is renamed, not copied: the new title counts once and the
        // old one zero times.
        assertEquals(1, db.countItemsByTagAndTitle("Green apples", "Weekend"));
        assertEquals(0, db.countItemsByTagAndTitle("Apples", "Weekend"));
    }

    @Test
    public void aTypedPriceIsSavedAndShownAsPriceTimesQuantityWhenSetSo() {
        // Stored before open so the list formats with the euro symbol and multiplies price by
        // quantity.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("PRICEQUANTchecked", true).putString("CURRENCY", "\u20ac").commit();
        open();
        int milk = titles().indexOf("Milk");
        PriceEditText price = row(milk).findViewById(R.id.rowPrice);
        // 2.5 × quantity 2 = 5.00.
        assertEquals("\u20ac5.00", price.getText().toString());
        price.setText("\u20ac3");
        // The back key before the IME closes commits the edit.
        price.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        // The typed 3 is stored as the unit price, and the row redisplays 3 × 2 = 6.00.
        assertEquals(3.0, db.findItemPriceByTagAndTitle("Milk", "Weekend"), 0);
        assertEquals("\u20ac6.00", price.getText().toString());
        // Clearing the field and committing leaves the stored price at 3.0 and restores the
        // display.
        price.setText("");
        price.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(3.0, db.findItemPriceByTagAndTitle("Milk", "Weekend"), 0);
        assertEquals("\u20ac6.00", price.getText().toString());
    }

    @Test
    public void pricesCanBeHidden() {
        open();
        shadowOf(list).clickMenuItem(R.id.menuAddItemShowPrice);
        // The menu item flips ShowPrice to false and hides every row's price.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(list).getBoolean("ShowPrice", true));
        assertEquals(View.GONE, row(0).findViewById(R.id.rowPrice).getVisibility());
    }

    /**
     * Opens the sort bottom sheet from the menu and returns the dialog it showed.
     */
    private BottomSheetDialog sortSheet() {
        shadowOf(list).clickMenuItem(R.id.menuAddItemSort);
        return (BottomSheetDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void sortingByPriceByNameAndInCustomOrderIsRemembered() {
        open();
        BottomSheetDialog sheet = sortSheet();
        assertEquals(View.GONE, sheet.findViewById(R.id.lySortCats).getVisibility());
        // Unit prices 4, 3 and 2.5 fall in the same order as the titles A–Z, so this assertion
        // alone does not tell the two sorts apart.
        sheet.findViewById(R.id.lySortPrice).performClick();
        assertEquals(Arrays.asList("Apples", "Eggs", "Milk"), titles());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(list);
        // Each sort choice is remembered in its own boolean preference.
        assertTrue(prefs.getBoolean("sortPrice", false));

        // Custom order follows the stored order values 1 to 3 and starts a sort action mode with
        // drag handles shown.
        sortSheet().findViewById(R.id.lySortCustom).performClick();
        assertEquals(Arrays.asList("Milk", "Apples", "Eggs"), titles());
        assertNotNull(list.sortActionMode);
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.rowDrag).getVisibility());

        // Moves Eggs from position 2 to the front. The other items shift down.
        list.moveItem(2, 0);
        assertEquals(Arrays.asList("Eggs", "Milk", "Apples"), titles());
        // Done ends the sort mode and stores showDrag as false.
        list.sortActionCallback.onActionItemClicked(list.sortActionMode, list.sortActionMode.getMenu().findItem(R.id.menuSortDone));
        assertFalse(prefs.getBoolean("showDrag", true));

        // A newly built activity shows the moved order, so the custom order was saved.
        open();
        assertEquals(Arrays.asList("Eggs", "Milk", "Apples"), titles());
        sortSheet().findViewById(R.id.lySortAz).performClick();
        assertEquals(Arrays.asList("Apples", "Eggs", "Milk"), titles());
        // Choosing A–Z sets sortAz and clears sortCustom.
        assertTrue(prefs.getBoolean("sortAz", false));
        assertFalse(prefs.getBoolean("sortCustom", true));
    }

    @Test
    public void selectedItemsAreCopiedIntoAnotherListOrANewOne() {
        ListInfo party = new ListInfo();
        party.title = "Party";
        party.location = "Corner shop";
        db.insertList(party);
        open();
        row(titles().indexOf("Milk")).performLongClick();
        choose(R.id.action__add_itemCopy);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView targets = sheet.findViewById(R.id.rvBottomSheetCopy);
        // measure(0, 0) uses unspecified specs; the following layout binds the target rows so
        // holders can be clicked.
        targets.measure(0, 0);
        targets.layout(0, 0, 720, 400);
        // Target rows are assumed to follow getLists(), whose order is not fixed here, so Party's
        // row is chosen by checking the first title.
        targets.findViewHolderForAdapterPosition(list.dbHelper.getLists().get(0).title.equals("Party") ? 0 : 1).itemView.performClick();
        ShoppingItem2 copied = db.getItemsByTag("Party").get(0);
        assertEquals("Milk", copied.title);
        assertEquals("Grocery", copied.category);
        // The copy keeps the category and the quantity 2 of the original.
        assertEquals(2, copied.quantity);

        row(titles().indexOf("Eggs")).performLongClick();
        choose(R.id.action__add_itemCopy);
        // Copying to a new list first asks for its name in a dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCopyToNew).performClick();
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.etListName)).setText("Brunch");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Weekend, Party and the new Brunch.
        assertEquals(3, db.countLists());
        assertEquals("Eggs", db.getItemsByTag("Brunch").get(0).title);
        for (ListInfo brunch : db.getLists()) {
            if (brunch.title.equals("Brunch")) {
                // A list made by copying gets the unknown-location string as its location.
                assertEquals(list.getString(R.string.unknown), brunch.location);
            }
        }
    }

    @Test
    public void selectedBoughtItemsAreCopiedAsBoughtOrAsUnbought() {
        ListInfo party = new ListInfo();
        party.title = "Party";
        db.insertList(party);
        open();
        list.findViewById(R.id.lyBought).performClick();
        // A long press on Bread starts selection of bought items, which the copy action then uses.
        laidOut(R.id.addItemBoughtRecyclerView).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        choose(R.id.action__add_itemCopy);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView targets = sheet.findViewById(R.id.rvBottomSheetCopy);
        targets.measure(0, 0);
        targets.layout(0, 0, 720, 400);
        int partyRow = list.dbHelper.getLists().get(0).title.equals("Party") ? 0 : 1;
        targets.findViewHolderForAdapterPosition(partyRow).itemView.performClick();
        // With the check box unchecked, Bread is copied into Party's bought items.
        assertEquals("Bread", db.getBoughtItemsByTag("Party").get(0).title);
        // The copy is the second Bread bought item, labelled with this list's location, Market.
        assertEquals("Market", db.getBoughtItemsByTitle("Bread").get(1).label);

        laidOut(R.id.addItemBoughtRecyclerView).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        choose(R.id.action__add_itemCopy);
        sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) sheet.findViewById(R.id.radioBottomSheetCopyBought)).setChecked(true);
        // The new sheet has its own RecyclerView, so it is looked up and laid out again.
        targets = sheet.findViewById(R.id.rvBottomSheetCopy);
        targets.measure(0, 0);
        targets.layout(0, 0, 720, 400);
        targets.findViewHolderForAdapterPosition(partyRow).itemView.performClick();
        assertEquals("Bread", db.getItemsByTag("Party").get(0).title);
    }
}
