package unnamed;

import android.view.View;

import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity;

import java.util.List;

/**
 * Copies every item of the held list into the list that was clicked, then closes the bottom sheet.
 */
public class CopyItemsClickListener implements CopyListAdapter.ItemClickListener {
    @Override
    public void onItemClick(View view, ListInfo listInfo, int position) {
        String tag = listInfo.title;
        {
            AddItemActivity activity = this.activity;
            List items = this.items;
            {
                String tagToCopyTo = tag;
                {
                    for (int i = 0; i < items.size(); i++) {
                        String name = ((ShoppingItem2) items.get(i)).name;
                        int order = ((ShoppingItem2) items.get(i)).order;
                        double amount = ((ShoppingItem2) items.get(i)).amount;
                        int type = ((ShoppingItem2) items.get(i)).type;
                        String note = ((ShoppingItem2) items.get(i)).note;

                        // Each copy is a new item with name, type, amount, note and order taken
                        // from the source. Any other fields keep their defaults.
                        ShoppingItem2 shoppingItemDB = new ShoppingItem2();
                        shoppingItemDB.name = name;
                        shoppingItemDB.type = type;
                        shoppingItemDB.amount = amount;
                        shoppingItemDB.note = note;
                        shoppingItemDB.order = order;
                        // The id is looked up by title on every pass, with the same arguments each
                        // time.
                        long tagId = DbUtils.queryId(
                                "_tag_title", tagToCopyTo, activity.dbHelper.getWritableDatabase(), "_tags", null
                        );
                        activity.dbHelper.insertItemTags(shoppingItemDB, new long[]{tagId});
                    }
                }
            }
        }
        {
            // The sheet is cancelled after the loop, including when the list is empty.
            BottomSheet d = this.dialog;
            {
                d.cancel();
            }
        }
    }

    public CopyItemsClickListener(AddItemActivity activity, List items, BottomSheet d) {
        this.activity = activity;
        this.items = items;
        this.dialog = d;
    }

    public final AddItemActivity activity;
    public final List items;
    public final BottomSheet dialog;
}
