/*
 * Tests the search screen opened from the list. Typing a name with no match shows an add row, and
 * taps on that row or on a suggestion write the item under the tag with a quantity that rises by
 * one per tap and falls with the remove icon. The Done menu returns the names and quantities for
 * the list screen to apply. The database is not seeded, so the items found come only from these
 * taps and from the screen's favorites list.
 */
package com.fenretix.shoofshoppinglist.homeFragActivities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ShoppingItem2;

@RunWith(RobolectricTestRunner.class)
public class SearchFiilterActivityTest {

    /**
     * Opens with the tag and the isFromAddItem flag, then idles the looper so the suggestions are
     * loaded before the test uses them.
     */
    private static SearchFiilterActivity openSearch() {
        SearchFiilterActivity search = Robolectric.buildActivity(SearchFiilterActivity.class,
                new Intent().putExtra("tag", "Weekend").putExtra("isFromAddItem", true)).setup().get();
        ShadowLooper.idleMainLooper();
        return search;
    }

    @Test
    public void aTypedNameIsAddedCountedUpAndDownAndReturned() {
        SearchFiilterActivity search = openSearch();
        // The search field is the action bar's custom view.
        SearchView searchView = (SearchView) search.getSupportActionBar().getCustomView();
        // Passing false only changes the text without submitting; the text change alone drives the
        // filtering.
        searchView.setQuery("Bananas", false);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ly_AddUnAddedItem).getVisibility());
        assertEquals("Bananas", ((TextView) search.findViewById(R.id.tvAddUnAddedItem)).getText().toString());

        // Two taps on the add row store Bananas with a quantity of 2, and the count label reads
        // "x2".
        search.findViewById(R.id.ly_AddUnAddedItem).performClick();
        search.findViewById(R.id.ly_AddUnAddedItem).performClick();
        assertEquals(2, search.dbHelper.findItemQuantityByTagAndTitle("Bananas", "Weekend"));
        assertEquals("x2", ((TextView) search.findViewById(R.id.tvAddUnAddedItemCount)).getText().toString());
        // The remove icon lowers the stored quantity by one.
        search.findViewById(R.id.ivRemoveUnAddedItem).performClick();
        assertEquals(1, search.dbHelper.findItemQuantityByTagAndTitle("Bananas", "Weekend"));
        // A typed item saved through the add row gets the category "Unknown".
        assertEquals("Unknown", search.dbHelper.getItemsByTag("Weekend").get(0).category);

        // Typing "milk" hides the add row.
        searchView.setQuery("milk", false);
        assertEquals(View.GONE, search.findViewById(R.id.ly_AddUnAddedItem).getVisibility());

        shadowOf(search).clickMenuItem(R.id.menuSearchFilterDone);
        // The result carries parallel "Names" and "Quant" lists.
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        Intent result = shadowOf(search).getResultIntent();
        assertEquals("Bananas", result.getStringArrayListExtra("Names").get(0));
        assertEquals(1, (int) result.getIntegerArrayListExtra("Quant").get(0));

        AddItemActivity list = Robolectric.buildActivity(AddItemActivity.class,
                new Intent().putExtra("tag", "Weekend").putExtra("Location", "Market")).setup().get();
        // The list screen applies the search result through onActivityResult with its own
        // searchRequestCode.
        list.onActivityResult(list.searchRequestCode, Activity.RESULT_OK, result);
        assertEquals("Bananas", list.items.get(0).title);

        // Back on the search screen, removing the last Banana takes it off the returned names
        // entirely.
        searchView.setQuery("Bananas", false);
        search.findViewById(R.id.ivRemoveUnAddedItem).performClick();
        shadowOf(search).clickMenuItem(R.id.menuSearchFilterDone);
        assertEquals(0, shadowOf(search).getResultIntent().getStringArrayListExtra("Names").size());
    }

    @Test
    public void tappingASuggestionAddsItAndTappingAgainRaisesItsQuantity() {
        SearchFiilterActivity search = openSearch();
        RecyclerView suggestions = search.findViewById(R.id.rvSearchFilter);
        suggestions.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        suggestions.layout(0, 0, 720, 2000);
        // Uses the item's index in favoriteItems as its adapter position, which holds only while
        // no query filters the list.
        int milk = search.favoriteItems.indexOf(findFavorite(search, "Milk"));

        suggestions.findViewHolderForAdapterPosition(milk).itemView.performClick();
        // A second tap raises the quantity of the existing row; the row count stays at 1 instead
        // of a second row being added.
        assertEquals(1, search.dbHelper.findItemQuantityByTagAndTitle("Milk", "Weekend"));
        suggestions.findViewHolderForAdapterPosition(milk).itemView.performClick();
        assertEquals(2, search.dbHelper.findItemQuantityByTagAndTitle("Milk", "Weekend"));
        assertEquals(1, search.dbHelper.countItemsByTagAndTitle("Milk", "Weekend"));

        // The row's remove icon lowers the quantity by one.
        suggestions.findViewHolderForAdapterPosition(milk).itemView.findViewById(R.id.ivRemove).performClick();
        assertEquals(1, search.dbHelper.findItemQuantityByTagAndTitle("Milk", "Weekend"));
    }

    @Test
    public void typingNarrowsTheSuggestionsAndTheirButtonsActOnTheOnesShown() {
        SearchFiilterActivity search = openSearch();
        // Records the first favorite before filtering so the test can show later that filtering
        // did not reorder the source list.
        String first = search.favoriteItems.get(0).title;
        ((SearchView) search.getSupportActionBar().getCustomView()).setQuery("egg", false);
        RecyclerView suggestions = search.findViewById(R.id.rvSearchFilter);
        suggestions.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        suggestions.layout(0, 0, 720, 2000);
        // "egg" leaves exactly one suggestion, so the positions below refer to the filtered list.
        assertEquals(1, suggestions.getAdapter().getItemCount());

        suggestions.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Position 0 after filtering acts on Eggs, not on the unfiltered first item.
        assertEquals(1, search.dbHelper.findItemQuantityByTagAndTitle("Eggs", "Weekend"));
        assertEquals(first, search.favoriteItems.get(0).title);
        // The favorite's own model also carries the new quantity.
        assertEquals(1, findFavorite(search, "Eggs").quantity);
        suggestions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivRemove).performClick();
        // Removing at quantity 1 deletes the row, so the count drops to 0.
        assertEquals(0, search.dbHelper.countItemsByTagAndTitle("Eggs", "Weekend"));
    }

    /**
     * Linear lookup by exact title; fails the test with the title if it is absent.
     */
    private static ShoppingItem2 findFavorite(SearchFiilterActivity search, String title) {
        for (ShoppingItem2 item : search.favoriteItems) {
            if (item.title.equals(title)) {
                return item;
            }
        }
        throw new AssertionError(title);
    }
}
