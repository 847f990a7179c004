/*
 * Drives the item editor end to end against a seeded list screen for the "Weekend" tag. Each test
 * opens a row for editing, either by tapping it or through the long-press selection's Edit action,
 * then changes fields and saves them with the Done menu, the back key or the note's Done key. The
 * editor's result is handed back to the list, and the test checks both the list's in-memory items
 * and what the database helper returns. The seed runs before every test, so each test starts from
 * one unbought Milk and one bought Bread under the same tag.
 */
package com.fenretix.shoofshoppinglist.homeFragActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.DbUtils;
import unnamed.ShoofDbHelper;
import unnamed.ShoppingItem;
import unnamed.ShoppingItem2;
import unnamed.TagRecord;

@RunWith(RobolectricTestRunner.class)
public class EditItemTest {

    /**
     * Shared by the seed and the assertions; every check reads the stored state back through this
     * helper rather than trusting the screens.
     */
    private ShoofDbHelper db;
    private AddItemActivity list;

    @Before
    public void seed() {
        // Runs async tasks inline on the calling thread, so database work the screens start is
        // finished before the next assertion runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        db = new ShoofDbHelper(RuntimeEnvironment.getApplication());
        ShoppingItem2 milk = new ShoppingItem2();
        milk.title = "Milk";
        milk.price = 2.5;
        milk.quantity = 2;
        milk.category = "Grocery";
        milk.emoji = 0x1F95B;
        milk.units = "l";
        // The id returned by inserting "Weekend" into the tags table is what links Milk to the
        // list opened below with the same tag extra.
        db.insertItem(milk, new long[]{DbUtils.insertValue("_tag_title", "Weekend", db.getWritableDatabase(), "_tags", null)});
        ShoppingItem bread = new ShoppingItem();
        bread.title = "Bread";
        bread.price = 1.2;
        bread.quantity = 1;
        bread.category = "Bakery";
        // Bread goes into the bought table and is linked through the separate bought-tags table,
        // so it appears only in the bought list.
        db.insertBoughtItem(bread, new long[]{DbUtils.insertValue("_Bought_tag_title", "Weekend", db.getWritableDatabase(), "_bought_tags", null)});
        // The "tag" extra selects which items the list loads; setup() takes the screen through
        // create, start and resume.
        list = Robolectric.buildActivity(AddItemActivity.class,
                new Intent().putExtra("tag", "Weekend").putExtra("Location", "Market")).setup().get();
        // Drains work posted to the main looper during setup so the adapters are filled before
        // rows are looked up.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Measures and lays out the whole window at a fixed 720x2560 so the RecyclerView binds view
     * holders; without this layout pass findViewHolderForAdapterPosition returns null and the call
     * fails.
     */
    private View row(int id, int position) {
        View root = list.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 2560);
        return ((RecyclerView) list.findViewById(id)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts the screen that the list asked for, and hands its result back to the list. */
    private <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Peek leaves the request queued, so returnTo can later take the same request and its
        // request code.
        ShadowActivity.IntentForResult request = shadowOf(from).peekNextStartedActivityForResult();
        // Fails at once if the list asked for a different screen than the test expects.
        assertEquals(screen.getName(), request.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, request.intent).setup().get();
    }

    /**
     * Consumes the next for-result request made by from and delivers the result code and intent
     * that screen set, which runs from's onActivityResult; call it only after the screen has set
     * its result.
     */
    private void returnTo(Activity from, Activity screen) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void editingAnItemSavesItAndANewUnit() {
        // A long press starts the selection action mode, whose callback and mode the next line
        // uses directly to press Edit.
        row(R.id.addItemRecyclerView, 0).performLongClick();
        list.itemActionCallback.onActionItemClicked(list.actionMode, list.actionMode.getMenu().findItem(R.id.action_actionAddItemEdit));
        EditItem edit = follow(list, EditItem.class);
        assertEquals("Milk", ((EditText) edit.findViewById(R.id.etAddName)).getText().toString());
        ((EditText) edit.findViewById(R.id.etAddName)).setText("Oat milk");
        ((EditText) edit.findViewById(R.id.etAddPrice)).setText("3.2");
        ((EditText) edit.findViewById(R.id.etAddUnit)).setText("carton");
        // Done saves the edit and sets the editor's result; handing that result back is what makes
        // the list refresh its copy.
        shadowOf(edit).clickMenuItem(R.id.menuSearchFilterDone);
        returnTo(list, edit);

        // Both the list model and the rebound row must show the new title.
        assertEquals("Oat milk", list.items.get(0).title);
        assertEquals("Oat milk", ((TextView) row(R.id.addItemRecyclerView, 0).findViewById(R.id.rowTitle)).getText().toString());
        ShoppingItem2 saved = db.getItemsByTag("Weekend").get(0);
        assertEquals("Oat milk", saved.title);
        assertEquals(3.2, saved.price, 0);
        // The quantity field was not touched, so the stored 2 must survive the save.
        assertEquals(2, saved.quantity);
        assertEquals("carton", saved.units);
        // The same id proves the edit updated the existing record instead of inserting a new one.
        assertEquals(saved.id, list.items.get(0).id);
        // No units were seeded, so the typed unit "carton" is the first and only entry in the
        // units table.
        assertEquals("carton", db.getUnits().get(0).title);
    }

    @Test
    public void aKnownUnitIsNotSavedAgainAndEmptyNumbersKeepTheirValues() {
        // Pre-stores "l", which is Milk's unit, so saving Milk unchanged must not add that unit a
        // second time.
        TagRecord known = new TagRecord();
        known.title = "l";
        db.insertUnit(known);
        // A plain tap opens the editor as well, without any selection.
        row(R.id.addItemRecyclerView, 0).performClick();
        EditItem edit = follow(list, EditItem.class);
        ((EditText) edit.findViewById(R.id.etAddQuantity)).setText("");
        ((EditText) edit.findViewById(R.id.etAddPrice)).setText("");
        shadowOf(edit).clickMenuItem(R.id.menuSearchFilterDone);

        // The editor reports this specific result code after Done; it is checked here without
        // handing it back to the list.
        assertEquals(-14, shadowOf(edit).getResultCode());
        // Still only the pre-stored unit, so no duplicate was written.
        assertEquals(1, db.getUnits().size());
        // Blank quantity and price fields keep the stored 2 and 2.5 instead of saving zero.
        assertEquals(2, db.getItemsByTag("Weekend").get(0).quantity);
        assertEquals(2.5, db.getItemsByTag("Weekend").get(0).price, 0);
    }

    @Test
    public void editingABoughtItemSavesItOnBack() {
        // Switches to the bought tab so the bought RecyclerView has rows to long-press.
        list.findViewById(R.id.lyBought).performClick();
        row(R.id.addItemBoughtRecyclerView, 0).performLongClick();
        list.itemActionCallback.onActionItemClicked(list.actionMode, list.actionMode.getMenu().findItem(R.id.action_actionAddItemEdit));
        EditItem edit = follow(list, EditItem.class);
        // The editor was told it is editing a bought item, which routes the save to the bought
        // table.
        assertTrue(edit.bought);
        ((EditText) edit.findViewById(R.id.etAddQuantity)).setText("3");
        // Back also saves the edit; it does not discard it.
        edit.onBackPressed();
        returnTo(list, edit);

        // The back path reports a different result code from the Done path.
        assertEquals(-13, shadowOf(edit).getResultCode());
        assertEquals(3, db.getBoughtItemsByTag("Weekend").get(0).quantity);
        assertEquals("Bread", db.getBoughtItemsByTag("Weekend").get(0).title);
        // After the result comes back, the list's bought copy carries the new quantity too.
        assertEquals(3, list.boughtItems.get(0).quantity);
    }

    @Test
    public void theNoteDoneKeySaves() {
        row(R.id.addItemRecyclerView, 0).performClick();
        EditItem edit = follow(list, EditItem.class);
        ((EditText) edit.findViewById(R.id.etAddNote)).setText("low fat");
        ((EditText) edit.findViewById(R.id.etAddNote)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(edit.isFinishing());
        assertEquals("low fat", db.getItemsByTag("Weekend").get(0).note);
    }

    @Test
    public void anEmojiPickedInTheEditorOrFromARowIsSaved() {
        row(R.id.addItemRecyclerView, 0).performClick();
        EditItem edit = follow(list, EditItem.class);
        // The emoji label opens the picker for a result from the editor, so the picker is followed
        // from edit rather than from the list.
        edit.findViewById(R.id.tvItemEmoji).performClick();
        ActivityEmoji emojis = follow(edit, ActivityEmoji.class);
        RecyclerView grid = emojis.findViewById(R.id.rvEmoji);
        // A zero spec measures unspecified; the following layout at fixed bounds binds the first
        // grid positions.
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 2000);
        // Picks the second emoji in the grid, and the picker reports result code 12.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(12, shadowOf(emojis).getResultCode());
        returnTo(edit, emojis);
        shadowOf(edit).clickMenuItem(R.id.menuSearchFilterDone);
        // Saving stores the picked code point on Milk.
        assertEquals(0x1F34C, db.getItemsByTag("Weekend").get(0).emoji);

        // Runs a bought edit between the two picks, then checks that the second pick lands on Milk
        // only and leaves Bread unchanged.
        editBoughtBread();
        // Tapping a row's emoji opens the picker straight from the list, with no editor in
        // between.
        row(R.id.addItemRecyclerView, 0).findViewById(R.id.rowEmoji).performClick();
        emojis = follow(list, ActivityEmoji.class);
        grid = emojis.findViewById(R.id.rvEmoji);
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 2000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        returnTo(list, emojis);
        // The first grid entry is saved onto Milk while its title stays unchanged.
        assertEquals(0x1F34E, db.getItemsByTag("Weekend").get(0).emoji);
        assertEquals("Milk", db.getItemsByTag("Weekend").get(0).title);
        assertEquals("Bread", db.getBoughtItemsByTag("Weekend").get(0).title);
    }

    @Test
    public void aCategoryPickedInTheEditorOrFromARowIsSavedAndTheOtherValuesKept() {
        row(R.id.addItemRecyclerView, 0).performClick();
        EditItem edit = follow(list, EditItem.class);
        // The category label opens the chooser for a result from the editor.
        edit.findViewById(R.id.tvCat).performClick();
        ChooseCat choose = follow(edit, ChooseCat.class);
        RecyclerView categories = choose.findViewById(R.id.rvChooseCat);
        // The chooser lists every entry of the Categories array resource.
        assertEquals(choose.getResources().getStringArray(R.array.Categories).length, categories.getAdapter().getItemCount());
        // The chooser stores the position of the current category, "Grocery" at 13, under this key
        // to scroll to it.
        assertEquals(13, PreferenceManager.getDefaultSharedPreferences(choose).getInt("ScrollToCat4rmEditItemPos", 0));
        categories.measure(0, 0);
        // The tall layout binds positions 11 and 13, both of which are used below.
        categories.layout(0, 0, 720, 4000);
        assertEquals("Grocery", ((TextView) categories.findViewHolderForAdapterPosition(13).itemView.findViewById(R.id.rowTitle)).getText().toString());
        // Position 11 holds "Bakery", as the label check after returning shows.
        categories.findViewHolderForAdapterPosition(11).itemView.performClick();
        returnTo(edit, choose);
        assertEquals("Bakery", ((TextView) edit.findViewById(R.id.tvCat)).getText().toString());
        shadowOf(edit).clickMenuItem(R.id.menuSearchFilterDone);
        assertEquals("Bakery", db.getItemsByTag("Weekend").get(0).category);

        editBoughtBread();
        // Tapping a row's detail text opens the chooser directly from the list.
        row(R.id.addItemRecyclerView, 0).findViewById(R.id.rowDetail).performClick();
        choose = follow(list, ChooseCat.class);
        categories = choose.findViewById(R.id.rvChooseCat);
        categories.measure(0, 0);
        categories.layout(0, 0, 720, 4000);
        categories.findViewHolderForAdapterPosition(13).itemView.performClick();
        // The chooser reports this code when it is opened from a list row.
        assertEquals(123, shadowOf(choose).getResultCode());
        returnTo(list, choose);
        ShoppingItem2 saved = db.getItemsByTag("Weekend").get(0);
        // Only the category changes; title and quantity keep their values, and bought Bread keeps
        // its own category.
        assertEquals("Grocery", saved.category);
        assertEquals("Milk", saved.title);
        assertEquals(2, saved.quantity);
        assertEquals("Bakery", db.getBoughtItemsByTag("Weekend").get(0).category);
        assertEquals("Bread", db.getBoughtItemsByTag("Weekend").get(0).title);
    }

    /** Edits bought Bread through the selection's Edit and saves it unchanged; the selection ends. */
    private void editBoughtBread() {
        // The bought tab must be shown before its rows can be long-pressed.
        list.findViewById(R.id.lyBought).performClick();
        row(R.id.addItemBoughtRecyclerView, 0).performLongClick();
        list.itemActionCallback.onActionItemClicked(list.actionMode, list.actionMode.getMenu().findItem(R.id.action_actionAddItemEdit));
        EditItem edit = follow(list, EditItem.class);
        // Back saves Bread unchanged, and returning the result ends the selection.
        edit.onBackPressed();
        returnTo(list, edit);
    }
}
