/*
 * Copies a held list of shopping items into another list when that list is picked from a bottom
 * sheet. onItemClick takes the picked ListInfo's title as the target, writes a fresh copy of each
 * item through the activity's database helper, then cancels the dialog. The activity, item list
 * and dialog are fixed at construction; the view and position arguments play no part.
 */
package unnamed;

import android.view.View;

import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class CopyItemsClickListener implements CopyListAdapter.ItemClickListener {
    @Override
    public void onItemClick(View view, ListInfo listInfo, int position) {
        // The target list is named by its title, not by an id.
        String tag = listInfo.title;
        {
            AddItemActivity activity = this.activity;
            List items = this.items;
            {
                String tagToCopyTo = tag;
                {
                    // Elements are cast to ShoppingItem2 one at a time, so the raw list must hold
                    // only that type, or a ClassCastException stops the loop with the earlier
                    // copies already written.
                    for (int i = 0; i < items.size(); i++) {
                        String name = ((ShoppingItem2) items.get(i)).title;
                        int order = ((ShoppingItem2) items.get(i)).order;
                        double amount = ((ShoppingItem2) items.get(i)).price;
                        int type = ((ShoppingItem2) items.get(i)).quantity;
                        String note = ((ShoppingItem2) items.get(i)).note;

                        // Each copy is a new item with name, type, amount, note, order, category,
                        // emoji and unit taken from the source. Any other fields keep their defaults.
                        ShoppingItem2 shoppingItemDB = new ShoppingItem2();
                        shoppingItemDB.title = name;
                        shoppingItemDB.quantity = type;
                        shoppingItemDB.price = amount;
                        shoppingItemDB.note = note;
                        shoppingItemDB.order = order;
                        shoppingItemDB.category = ((ShoppingItem2) items.get(i)).category;
                        shoppingItemDB.emoji = ((ShoppingItem2) items.get(i)).emoji;
                        shoppingItemDB.units = ((ShoppingItem2) items.get(i)).units;
                        // A new tag row titled with the target list is inserted for every item.
                        long tagId = DbUtils.insertValue(
                                "_tag_title", tagToCopyTo, activity.dbHelper.getWritableDatabase(), "_tags", null
                        );
                        // Each copy is linked only to its own new tag row by passing a one-element
                        // id array.
                        activity.dbHelper.insertItem(shoppingItemDB, new long[]{tagId});
                    }
                }
            }
        }
        {
            BottomSheetDialog d = this.dialog;
            {
                // Cancelled only after every item is written, so an exception in the loop leaves
                // the sheet open.
                d.cancel();
            }
        }
    }

    public CopyItemsClickListener(AddItemActivity activity, List items, BottomSheetDialog d) {
        this.activity = activity;
        this.items = items;
        this.dialog = d;
    }

    public final AddItemActivity activity;
    public final List items;
    public final BottomSheetDialog dialog;
}
