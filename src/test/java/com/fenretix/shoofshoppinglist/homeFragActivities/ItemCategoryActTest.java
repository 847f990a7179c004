/*
 * Tests the pick-by-category screen. A category tile opens the item picker for that category, the
 * names picked there come back as an activity result and build up in the screen's pending list,
 * and the Add button saves them under the launch intent's tag and then opens the list screen. Two
 * tests feed hand-built results straight into onActivityResult to show how a later result's
 * "Removed" list drops earlier picks. Nothing is seeded, so the only stored items are the ones the
 * Add button writes.
 */
package com.fenretix.shoofshoppinglist.homeFragActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ShoofDbHelper;
import unnamed.ShoppingItem2;

@RunWith(RobolectricTestRunner.class)
public class ItemCategoryActTest {

    /**
     * Lays out a single RecyclerView at an exact 720x4000 so every position the tests look up is
     * bound; positionOf depends on this pass.
     */
    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView recycler = activity.findViewById(id);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 4000);
        return recycler;
    }

    /**
     * Scans the positions in order and compares the text of the given child view; it returns the
     * first match or fails the test with the missing text.
     */
    private static int positionOf(RecyclerView recycler, int textId, String text) {
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            TextView view = recycler.findViewHolderForAdapterPosition(i).itemView.findViewById(textId);
            if (view.getText().toString().equals(text)) {
                return i;
            }
        }
        throw new AssertionError(text + " not shown");
    }

    @Test
    public void itemsPickedByCategoryAreSavedUnderTheList() {
        ItemCategoryAct categories = Robolectric.buildActivity(ItemCategoryAct.class,
                new Intent().putExtra("tag", "Weekend")).setup().get();
        RecyclerView grid = laidOut(categories, R.id.rvItemCategory);
        // Finds the tile by its label instead of a fixed index, so the test does not depend on
        // tile order.
        int bakery = positionOf(grid, R.id.tileLabel, "Bakery");
        // Character.toChars turns the code point into the one or two chars the tile shows, and the
        // same value is expected on the saved item.
        assertEquals(new String(Character.toChars(0x1F35E)), ((TextView) grid.findViewHolderForAdapterPosition(bakery)
                .itemView.findViewById(R.id.tileEmoji)).getText().toString());
        grid.findViewHolderForAdapterPosition(bakery).itemView.performClick();

        // get, unlike peek, removes the request; the same intent is reused when the picker's
        // result is delivered.
        Intent pick = shadowOf(categories).getNextStartedActivityForResult().intent;
        assertEquals(AutoAddItem.class.getName(), pick.getComponent().getClassName());
        // The tile's label reaches the picker as the "TitleTag" extra.
        assertEquals("Bakery", pick.getStringExtra("TitleTag"));
        AutoAddItem picker = Robolectric.buildActivity(AutoAddItem.class, pick).setup().get();
        RecyclerView choices = laidOut(picker, R.id.rvAutoAddItems);
        choices.findViewHolderForAdapterPosition(positionOf(choices, R.id.rowTitle, "Bread")).itemView.performClick();
        choices.findViewHolderForAdapterPosition(positionOf(choices, R.id.rowTitle, "Bagels")).itemView.performClick();
        shadowOf(picker).clickMenuItem(R.id.auto_add_done);
        // Delivering the result with the original intent lets the request be matched to its
        // request code.
        shadowOf(categories).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Button add = categories.findViewById(R.id.btnAddManually);
        // The button shows the pending count in parentheses; two picks give the add label followed
        // by "(2)".
        assertEquals(categories.getString(R.string.add) + "(2)", add.getText().toString());
        add.performClick();
        // A new helper on the same application context reads the same database the screen wrote
        // to.
        List<ShoppingItem2> saved = new ShoofDbHelper(RuntimeEnvironment.getApplication()).getItemsByTag("Weekend");
        assertEquals(2, saved.size());
        assertEquals("Bakery", saved.get(0).category);
        assertEquals(0x1F35E, saved.get(0).emoji);
        // Picked items are saved with a quantity of 1.
        assertEquals(1, saved.get(0).quantity);
        // After saving, the screen opens the list screen for the same tag.
        Intent opened = shadowOf(categories).getNextStartedActivity();
        assertEquals(AddItemActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Weekend", opened.getStringExtra("tag"));
    }

    @Test
    public void addingWithNothingPickedSaysSo() {
        ItemCategoryAct categories = Robolectric.buildActivity(ItemCategoryAct.class,
                new Intent().putExtra("tag", "Weekend")).setup().get();
        categories.findViewById(R.id.btnAddManually).performClick();
        // With nothing pending, Add shows a toast instead of saving or navigating.
        assertEquals(categories.getString(R.string.notItemSel), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uncheckedItemsAreDroppedWhenThePickerReturns() {
        ItemCategoryAct categories = Robolectric.buildActivity(ItemCategoryAct.class,
                new Intent().putExtra("tag", "Weekend")).setup().get();
        // A hand-built result in the picker's format: parallel Names, Emoji and Cats lists, a
        // Removed list, the category as data, and a "Tag" extra.
        Intent picked = new Intent().setData(Uri.parse("Bakery"))
                .putStringArrayListExtra("Names", list("Bread", "Bagels", "Croissants"))
                .putIntegerArrayListExtra("Emoji", new ArrayList<>(Arrays.asList(0, 0, 0)))
                .putStringArrayListExtra("Cats", list("Bakery", "Bakery", "Bakery"))
                .putStringArrayListExtra("Removed", list()).putExtra("Tag", "Bakery");
        // The first result adds three pending items.
        categories.onActivityResult(1, Activity.RESULT_OK, picked);
        // A second result with no new names and "Removed" listing Bread and Bagels takes those two
        // out of the pending list.
        categories.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("Bakery"))
                .putStringArrayListExtra("Names", list()).putIntegerArrayListExtra("Emoji", new ArrayList<Integer>())
                .putStringArrayListExtra("Cats", list()).putStringArrayListExtra("Removed", list("Bread", "Bagels"))
                .putExtra("Tag", "Bakery"));
        // Only Croissants remains.
        assertEquals(1, categories.shoppingItems.size());
        assertTrue(categories.shoppingItems.get(0).title.equals("Croissants"));
    }

    @Test
    public void uncheckingEveryPickedItemDropsThemAll() {
        ItemCategoryAct categories = Robolectric.buildActivity(ItemCategoryAct.class,
                new Intent().putExtra("tag", "Weekend")).setup().get();
        // Seeds two pending picks as if an earlier picker run had returned them.
        categories.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("Bakery"))
                .putStringArrayListExtra("Names", list("Bread", "Bagels"))
                .putIntegerArrayListExtra("Emoji", new ArrayList<>(Arrays.asList(0, 0)))
                .putStringArrayListExtra("Cats", list("Bakery", "Bakery"))
                .putStringArrayListExtra("Removed", list()).putExtra("Tag", "Bakery"));
        RecyclerView grid = laidOut(categories, R.id.rvItemCategory);
        grid.findViewHolderForAdapterPosition(positionOf(grid, R.id.tileLabel, "Bakery")).itemView.performClick();
        Intent pick = shadowOf(categories).getNextStartedActivityForResult().intent;
        AutoAddItem picker = Robolectric.buildActivity(AutoAddItem.class, pick).setup().get();
        RecyclerView choices = laidOut(picker, R.id.rvAutoAddItems);
        // Tapping the two already-pending names in the picker changes their checked state again.
        choices.findViewHolderForAdapterPosition(positionOf(choices, R.id.rowTitle, "Bread")).itemView.performClick();
        choices.findViewHolderForAdapterPosition(positionOf(choices, R.id.rowTitle, "Bagels")).itemView.performClick();
        // Leaving with back still returns a result, and it drops both earlier picks.
        picker.onBackPressed();
        shadowOf(categories).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(0, categories.shoppingItems.size());
    }

    /**
     * Returns a mutable ArrayList because putStringArrayListExtra takes an ArrayList.
     */
    private static ArrayList<String> list(String... names) {
        return new ArrayList<>(Arrays.asList(names));
    }
}
