/*
 * Stores one list and one item through ShoofDbHelper and reads them back. The item is linked to
 * the list only by a "_tags" row holding the list title. getItemsByTag must find it under that
 * title and nothing under any other title.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShoofDbHelperTest {

    @Test
    public void itemSavedUnderListTitleIsReadBackByThatTitle() {
        ShoofDbHelper db = new ShoofDbHelper(RuntimeEnvironment.getApplication());
        ListInfo list = new ListInfo();
        list.title = "Weekend";
        list.budget = 99;
        list.location = "Market";
        db.insertList(list);

        ShoppingItem2 item = new ShoppingItem2();
        item.title = "Milk";
        item.quantity = 2;
        item.price = 1.5;
        item.category = "Grocery";
        // The tag row's id ties the item to the "Weekend" title, since insertItem takes only tag
        // ids.
        long tagId = DbUtils.insertValue("_tag_title", "Weekend", db.getWritableDatabase(), "_tags", null);
        db.insertItem(item, new long[]{tagId});

        List<ListInfo> lists = db.getLists();
        assertEquals(1, lists.size());
        assertEquals("Market", lists.get(0).location);
        List<ShoppingItem2> items = db.getItemsByTag("Weekend");
        assertEquals(1, items.size());
        assertEquals("Milk", items.get(0).title);
        assertEquals(2, items.get(0).quantity);
        // A title with no tag rows gives an empty list.
        assertEquals(0, db.getItemsByTag("Other").size());
    }
}
