/*
 * Robolectric tests of the home tab, driven through MainActivity's UI and checked against
 * ShoofDbHelper. Lists are seeded straight into the database before startApp, so HomeFragment
 * shows them when it first loads. Tests then click rows, fill dialogs, and drive the long-press
 * action mode by calling its callback directly. Afterwards they assert the stored lists and items,
 * the adapter, started intents, toasts and view visibility.
 */
package com.fenretix.shoofshoppinglist.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.MainActivity;
import com.fenretix.shoofshoppinglist.R;
import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity;
import com.fenretix.shoofshoppinglist.homeFragActivities.ItemCategoryAct;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.DbUtils;
import unnamed.ListInfo;
import unnamed.ShoofDbHelper;
import unnamed.ShoppingItem;
import unnamed.ShoppingItem2;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Both fields are set only by startApp, so every test must call it before it uses them.
     */
    private MainActivity activity;
    private HomeFragment home;

    private void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // HomeFragment is the primary navigation fragment inside the nav host's child manager,
        // which is why startApp idles the looper first.
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private RecyclerView lists() {
        RecyclerView recycler = activity.findViewById(R.id.listRecyclerView);
        // EXACTLY specs give the RecyclerView a real size, so the layout pass binds view holders
        // for the visible rows.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 1280);
        return recycler;
    }

    /**
     * Returns the dialog it filled in. Callers compare it with the latest dialog to tell whether a
     * refusal opened a new one.
     */
    private AlertDialog typeNewList(String name) {
        activity.findViewById(R.id.fabAddList).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etListName)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void createsAListAndRefusesApostrophesAndDuplicates() {
        startApp();
        typeNewList("Weekend");

        // A new list opens ItemCategoryAct straight away, with the list title in the "tag" extra.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ItemCategoryAct.class.getName(), opened.getComponent().getClassName());
        assertEquals("Weekend", opened.getStringExtra("tag"));
        List<ListInfo> stored = home.database.getLists();
        assertEquals(1, stored.size());
        // With no location entered, the list is stored with the R.string.unknown text.
        assertEquals(activity.getString(R.string.unknown), stored.get(0).location);
        assertEquals(View.GONE, activity.findViewById(R.id.text_home).getVisibility());

        // Creating a duplicate opens a fresh dialog that is still showing. It carries the "already
        // a list" error, and a toast repeats the message.
        AlertDialog first = typeNewList("Weekend");
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again != first && again.isShowing());
        assertTrue(((TextView) again.findViewById(R.id.tvMainFragError)).getText().toString().contains("already a list"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("already a list"));

        // An apostrophe is refused with R.string.charNotAllowed, and nothing is stored, so the
        // count stays 1.
        typeNewList("Bob's");
        assertEquals(activity.getString(R.string.charNotAllowed),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMainFragError)).getText().toString());
        assertEquals(1, home.database.getLists().size());
    }

    @Test
    public void firstListGetsThePlaceholderAndTheLocationFieldFollowsTheSetting() {
        // commit() writes the setting synchronously before the activity starts. The location field
        // then shows in the new-list dialog.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("SWITCHLOC", true).commit();
        startApp();
        activity.findViewById(R.id.fabAddList).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.etListLocation).getVisibility());
        ((EditText) dialog.findViewById(R.id.etListName)).setText("Party");
        ((EditText) dialog.findViewById(R.id.etListLocation)).setText("Corner shop");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Corner shop", home.database.getLists().get(0).location);
        // The first list gets one placeholder row tagged "AEAAmet" with its title. countItemsByTag
        // still reports 0, so the placeholder is not counted as an item of the list.
        assertEquals(1, home.database.countItemsByTagAndTitle("AEAAmet", "Party"));
        assertEquals(0, home.database.countItemsByTag("Party"));
    }

    @Test
    public void tappingAListOpensIt() {
        seedList("Weekend", "Market", "Milk");
        startApp();
        // Tapping a row opens AddItemActivity with the title in "tag" and the location in
        // "Location".
        lists().findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddItemActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Weekend", opened.getStringExtra("tag"));
        assertEquals("Market", opened.getStringExtra("Location"));
    }

    private void longPressRow(int position) {
        // A long press starts the action mode that the tests then read through home.actionMode.
        lists().findViewHolderForAdapterPosition(position).itemView.performLongClick();
    }

    private void choose(int menuItemId) {
        // The action mode's menu is not clicked through a view. The callback receives the item
        // directly, as a tap would pass it.
        home.actionModeCallback.onActionItemClicked(home.actionMode, home.actionMode.getMenu().findItem(menuItemId));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void longPressSelectsListsInAnActionModeThatHidesTheToolbar() {
        seedList("Weekend", "Market", "Milk");
        seedList("Party", "Corner shop", "Cake");
        startApp();
        longPressRow(0);

        assertNotNull(home.actionMode);
        // The app toolbar is hidden while the action mode is active.
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
        assertTrue(home.actionMode.getMenu().findItem(R.id.action_edit).isVisible());
        assertTrue(home.actionMode.getMenu().findItem(R.id.action_share).isVisible());

        choose(R.id.menuSelectAllMainFrag);
        // Select all sets the title to the selection count and hides edit, which shows only for a
        // single list. It also relabels itself with R.string.deselectAll.
        assertEquals(2, home.listAdapter.getSelectedItemCount());
        assertEquals("2", home.actionMode.getTitle().toString());
        assertFalse(home.actionMode.getMenu().findItem(R.id.action_edit).isVisible());
        assertEquals(activity.getString(R.string.deselectAll), home.actionMode.getMenu().findItem(R.id.menuSelectAllMainFrag).getTitle());

        // A second select-all clears the selection and ends the action mode. home.actionMode
        // becomes null and the toolbar shows again.
        choose(R.id.menuSelectAllMainFrag);
        assertEquals(null, home.actionMode);
        assertEquals(0, home.listAdapter.getSelectedItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void editingAListRenamesItAndItsItemsFollow() {
        seedList("Weekend", "Market", "Milk", "Eggs");
        seedList("Party", "Corner shop", "Cake");
        startApp();
        longPressRow(1);
        // Row order is not assumed, so whichever list sits at position 1 is the one renamed.
        String edited = home.listAdapter.getItem(1).title;
        choose(R.id.action_edit);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etListName)).setText(edited + " again");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(edited + " again", home.listAdapter.getItem(1).title);
        assertEquals(edited + " again", ((TextView) lists().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rowTitle)).getText().toString());
        assertEquals(0, home.database.getItemsByTag(edited).size());
        // The items follow the rename: Weekend had 2 and Party 1, and none stay under the old
        // title.
        assertEquals(edited.equals("Weekend") ? 2 : 1, home.database.getItemsByTag(edited + " again").size());
    }

    @Test
    public void deletingAListMovesItToTheTrashWithItsItemsGone() {
        seedList("Weekend", "Market", "Milk");
        startApp();
        longPressRow(0);
        choose(R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(0, home.database.countLists());
        assertEquals(0, home.listAdapter.getItemCount());
        assertEquals(0, home.database.getItemsByTag("Weekend").size());
        assertEquals("Weekend", home.database.getTrash().get(0).title);
        assertEquals("Market", home.database.getTrash().get(0).locate);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_home).getVisibility());
    }

    @Test
    public void sharingAListSendsItsItemTitles() {
        seedList("Weekend", "Market", "Milk", "Eggs");
        startApp();
        longPressRow(0);
        choose(R.id.action_share);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing starts a chooser that wraps a send intent. Its EXTRA_TEXT contains each item
        // title.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("Milk") && text.contains("Eggs"));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // "AdPrefs" is set to true by sharing and cleared again by the fragment's onResume.
        assertTrue(prefs.getBoolean("AdPrefs", false));
        home.onResume();
        assertFalse(prefs.getBoolean("AdPrefs", false));
    }

    @Test
    public void copyingAListCopiesTheCheckedKindsOfItemsIntoTheChosenList() {
        seedList("Weekend", "Market", "Milk");
        seedList("Party", "Corner shop", "Cake");
        ShoofDbHelper db = new ShoofDbHelper(RuntimeEnvironment.getApplication());
        ShoppingItem bought = new ShoppingItem();
        bought.title = "Bread";
        bought.quantity = 1;
        bought.category = "Bakery";
        // Bread goes in as a bought item, linked to Weekend through a new "_bought_tags" row
        // rather than through "_tags".
        db.insertBoughtItem(bought, new long[]{DbUtils.insertValue("_Bought_tag_title", "Weekend", db.getWritableDatabase(), "_bought_tags", null)});
        startApp();
        int weekend = home.listAdapter.getItem(0).title.equals("Weekend") ? 0 : 1;
        longPressRow(weekend);
        choose(R.id.action_copy);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) sheet.findViewById(R.id.radioBottomSheetCopyBought)).setChecked(true);
        RecyclerView targets = sheet.findViewById(R.id.rvBottomSheetCopy);
        targets.measure(0, 0);
        targets.layout(0, 0, 720, 400);
        // With two lists, 1 - weekend is the position of the other list in the copy sheet. Picking
        // it copies at once and closes the sheet.
        targets.findViewHolderForAdapterPosition(1 - weekend).itemView.performClick();

        assertEquals(3, db.getItemsByTag("Party").size());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void copyingIntoANewListCreatesItWithTheCheckedItemsOnlyWhenTheNameIsFree() {
        seedList("Weekend", "Market", "Milk", "Eggs");
        ShoofDbHelper db = new ShoofDbHelper(RuntimeEnvironment.getApplication());
        ShoppingItem bought = new ShoppingItem();
        bought.title = "Bread";
        db.insertBoughtItem(bought, new long[]{DbUtils.insertValue("_Bought_tag_title", "Weekend", db.getWritableDatabase(), "_bought_tags", null)});
        startApp();
        // IME Done on the name field submits the copy. "Weekend copy" gets Milk and Eggs plus the
        // bought Bread, and Weekend keeps its own bought item.
        AlertDialog dialog = copyToNewList(true, "Weekend copy");
        ((EditText) dialog.findViewById(R.id.etListName)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        ShadowLooper.idleMainLooper();
        assertEquals(2, home.database.countLists());
        assertEquals(2, home.database.getItemsByTag("Weekend copy").size());
        assertEquals(1, home.database.getBoughtItemsByTag("Weekend copy").size());
        assertEquals(1, home.database.getBoughtItemsByTag("Weekend").size());

        // Reusing the name shows the R.string.listPresent toast and adds nothing, so the copy
        // still holds 2 items.
        copyToNewList(false, "Weekend copy").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.getTextOfLatestToast().contains(activity.getString(R.string.listPresent)));
        assertEquals(2, home.database.getItemsByTag("Weekend copy").size());

        ShadowDialog.getLatestDialog().dismiss();
        // With bought items unchecked, "Weekend 2" receives only Milk and Eggs. Weekend keeps
        // both, so copying never moves items.
        copyToNewList(false, "Weekend 2").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, home.database.countLists());
        assertEquals(2, home.database.getItemsByTag("Weekend 2").size());
        assertEquals(2, home.database.getItemsByTag("Weekend").size());
    }

    /** Copies the list "Weekend" through its copy sheet's "New list" button, up to the name dialog. */
    private AlertDialog copyToNewList(boolean bought, String name) {
        // The row order is not fixed, so the loop scans the adapter for the row titled "Weekend".
        int weekend = 0;
        while (!home.listAdapter.getItem(weekend).title.equals("Weekend")) {
            weekend++;
        }
        longPressRow(weekend);
        choose(R.id.action_copy);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) sheet.findViewById(R.id.radioBottomSheetCopyBought)).setChecked(bought);
        sheet.findViewById(R.id.btnCopyToNew).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etListName)).setText(name);
        return dialog;
    }

    /**
     * Writes a list and its items straight into the database, without the UI. Each item gets
     * quantity 1 and category "Grocery".
     */
    private void seedList(String title, String location, String... items) {
        ShoofDbHelper db = new ShoofDbHelper(RuntimeEnvironment.getApplication());
        ListInfo list = new ListInfo();
        list.title = title;
        list.location = location;
        db.insertList(list);
        for (String name : items) {
            ShoppingItem2 item = new ShoppingItem2();
            item.title = name;
            item.quantity = 1;
            item.category = "Grocery";
            // Each item gets its own "_tags" row carrying the list title, which is how
            // getItemsByTag finds it. A list seeded with no items gets no tag row.
            long tag = DbUtils.insertValue("_tag_title", title, db.getWritableDatabase(), "_tags", null);
            db.insertItem(item, new long[]{tag});
        }
    }
}
