/*
 * Shows the saved shopping lists from ShoofDbHelper in a RecyclerView through HomeListAdapter, and
 * lets the user create, rename, delete, share and copy them. A long press goes through
 * toggleSelection, which starts a contextual action mode run by ActionModeCallback; its menu
 * deletes the selected lists (moving each list row to the trash table), opens an edit dialog,
 * shares the unbought item titles as plain text, or opens a copy bottom sheet. New lists come from
 * showListDialog, whose listeners store the typed name and location in the listName and
 * listLocation fields before calling createList, because createList reads those fields and takes
 * no name argument. listItems is the one list instance the adapters display, and onResume reloads
 * it from the database on every return. A share sets a preference flag that onResume consumes to
 * show at most one interstitial ad.
 */
package com.fenretix.shoofshoppinglist.ui.home;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;
import com.fenretix.shoofshoppinglist.homeFragActivities.ItemCategoryAct;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AddItemDialogListener;
import unnamed.AppUtils;
import unnamed.BoughtCheckedListener;
import unnamed.CheckboxActionListener;
import unnamed.CopyListAdapter;
import unnamed.CopyToNewClickListener;
import unnamed.DbUtils;
import unnamed.DialogColorizer;
import unnamed.EditCancelClickListener;
import unnamed.EditDismissListener;
import unnamed.EditNameActionListener;
import unnamed.HomeFragmentCheckedListener;
import unnamed.HomeListAdapter;
import unnamed.ListInfo;
import unnamed.ShoofDbHelper;
import unnamed.ShoppingItem;
import unnamed.ShoppingItem2;
import unnamed.ToolbarVisibility;

/**
 * Most fields are public and several helpers are static methods that take the fragment as an
 * argument, so the dialog and checkbox listener classes built with HomeFragment.this work directly
 * on this fragment's state.
 */
public class HomeFragment extends Fragment {

    /**
     * Name typed in the list dialog. It is written by the dialog listeners just before createList
     * runs, and copySelectedItems uses it as the target list when copying into a newly created
     * list.
     */
    public String listName;
    /**
     * updateEmptyView shows the empty-state text when the database's list count equals this value.
     */
    public static final int emptyIndex = 0;
    public TextView homeText;
    /**
     * Assigned in onCreate from the host activity. The action mode hides its toolbar while the
     * mode is active and shows it again when the mode ends.
     */
    public ToolbarVisibility hostActivity;
    public ProgressBar progressBar;

    /**
     * Location paired with listName. It is set to the "unknown" string resource whenever the
     * location preference switch is off, so the dialog's location field is then ignored.
     */
    public String listLocation;
    /**
     * Both flags are set when the copy bottom sheet opens, with the unbought option as the
     * starting choice; the checkbox listeners created there receive this fragment.
     */
    public boolean copySheetOpen = false;
    public boolean copyBoughtChecked = false;
    public RecyclerView listRecyclerView;
    public ShoofDbHelper database;
    public FloatingActionButton addListButton;
    /**
     * The same instance is handed to HomeListAdapter and CopyListAdapter, so the positions used
     * for selection are indexes into this list. onResume clears and refills it, and createList
     * inserts new lists at index 0.
     */
    public List<ListInfo> listItems = new ArrayList<>();
    public HomeListAdapter listAdapter;
    /**
     * Replaced by a new object on each loadAd call; onResume shows it only when isLoaded() reports
     * it ready.
     */
    public InterstitialAd interstitialAd;
    /**
     * Visible only while the contextual action mode is active.
     */
    public LinearLayout underActionModeLayout;

    /**
     * Drives the contextual action bar from the adapter's selection state. The instance is created
     * in onViewCreated and is started by toggleSelection the first time a row is selected.
     */
    public class ActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // The status bar is set to white both here and in onDestroyActionMode.
            AppUtils.setStatusBarColor(getActivity(), R.color.white);
            // inflate a menu resource providing context menu items
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.menu_delete, menu);
            underActionModeLayout.setVisibility(View.VISIBLE);
            if (hostActivity.isVisible()) hostActivity.hideToolbar();

            // Edit, copy and share work on a single list, so they are visible only when exactly
            // one list is selected. With two or more, only delete and select-all remain.
            if (listAdapter.getSelectedItemCount() == 1) {
                menu.findItem(R.id.action_edit).setVisible(true);
                menu.findItem(R.id.action_copy).setVisible(true);

                menu.findItem(R.id.action_share).setVisible(true);

            } else {
                menu.findItem(R.id.action_edit).setVisible(false);
                menu.findItem(R.id.action_copy).setVisible(false);
                menu.findItem(R.id.action_share).setVisible(false);

            }

            // The select-all item switches its title by count. With 3 of 3 lists selected it reads
            // "deselect all"; with 2 of 3 it reads "select all".
            if (listAdapter.getSelectedItemCount() == listItems.size()) {
                menu.findItem(R.id.menuSelectAllMainFrag).setTitle(R.string.deselectAll);
            } else {
                menu.findItem(R.id.menuSelectAllMainFrag).setTitle(R.string.selectAll);
            }


            return true;
        }

        // Called each time the action mode is shown. Always called after onCreateActionMode, but
        // may be called multiple times if the mode is invalidated.
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {

            // The same visibility and title rules are applied again on every invalidate(), which
            // toggleSelection and the select-all branch call after the selection changes.
            if (listAdapter.getSelectedItemCount() == 1) {
                menu.findItem(R.id.action_edit).setVisible(true);
                menu.findItem(R.id.action_copy).setVisible(true);
                menu.findItem(R.id.action_share).setVisible(true);
            } else {
                menu.findItem(R.id.action_edit).setVisible(false);
                menu.findItem(R.id.action_copy).setVisible(false);
                menu.findItem(R.id.action_share).setVisible(false);
            }

            if (listAdapter.getSelectedItemCount() == listItems.size()) {
                menu.findItem(R.id.menuSelectAllMainFrag).setTitle(R.string.deselectAll);
            } else {
                menu.findItem(R.id.menuSelectAllMainFrag).setTitle(R.string.selectAll);
            }

            return false;
        }

        // Called when the user selects a contextual menu item
        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {
            // Edit, share and copy return true after finishing the mode. Select-all, and any id
            // not matched here, fall through to return false.
            switch (item.getItemId()) {
                case R.id.action_delete:
                    final AlertDialog.Builder deleteDialog = new AlertDialog.Builder(getActivity());

                    // For several lists the title carries the count, for example "Delete 3 items".
                    // For a single list it quotes that list's title instead.
                    if (listAdapter.getSelectedItemCount() > 1) {
                        deleteDialog.setTitle(getResources().getString(R.string.delete) + " "
                                + listAdapter.getSelectedItemCount() + " " + getActivity().getResources().getString(R.string.items));
                        deleteDialog.setMessage(getResources().getString(R.string.confirmDelete));

                    } else if (listAdapter.getSelectedItemCount() == 1) {
                        // With one list selected, the last entry of the selection list is its only
                        // entry.
                        deleteDialog.setTitle(getResources().getString(R.string.delete) + " '"
                                + listAdapter.getItem(listAdapter.getSelectedItems().get(
                                listAdapter.getSelectedItems().size() - 1)).title + "'");
                        deleteDialog.setMessage(getResources().getString(R.string.confirmDelete));
                    }
                    deleteDialog.setCancelable(true);
                    deleteDialog.setPositiveButton(getResources().getString(android.R.string.yes),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Positions are handled from last to first. When the positions
                                    // are in ascending order, removing a row from
                                    // listAdapter.lists then leaves the lower positions still
                                    // waiting to be processed where they were.
                                    List<Integer> selectedItemPositions =
                                            listAdapter.getSelectedItems();
                                    listAdapter.resetCurrentIndex();
                                    for (int i = selectedItemPositions.size() - 1; i >= 0; i--) {
                                        int position = selectedItemPositions.get(i);
                                        ListInfo list = listAdapter.lists.get(position);
                                        String title = list.title;
                                        long date = list.date;
                                        String location = list.location;
                                        // move the list to the trash
                                        SQLiteDatabase db = listAdapter.database.getWritableDatabase();
                                        // Only the list's title, date and location are written to
                                        // _trash. The list's items are deleted below, not copied
                                        // there.
                                        ContentValues trashValues = DbUtils.contentValuesOf("_trash_title", title);
                                        trashValues.put("_trash_date", date);
                                        trashValues.put("_trash_locate", location);
                                        db.insert("_trash", null, trashValues);
                                        long listId = list.id;
                                        // The list row itself is removed by its _list_id.
                                        listAdapter.database.getWritableDatabase()
                                                .delete("_lists", "_list_id = ?", new String[]{String.valueOf(listId)});

                                        // Unbought items are found by the list's title used as a
                                        // tag, then deleted one at a time by their _id.
                                        List<ShoppingItem2> items = listAdapter.database.getItemsByTag(list.title);
                                        for (int j = 0; j < items.size(); j++) {
                                            int itemId = items.get(j).id;
                                            listAdapter.database.getWritableDatabase()
                                                    .delete("_items", "_id = ?", new String[]{String.valueOf(itemId)});
                                        }

                                        // This list of bought items is read once, before any
                                        // deletion, so removing items inside the loop does not
                                        // change what is iterated.
                                        List<ShoppingItem> boughtItems = listAdapter.database.getBoughtItemsByTag(list.title);
                                        for (int j = 0; j < boughtItems.size(); j++) {
                                            String itemTitle = boughtItems.get(j).title;
                                            int itemId = boughtItems.get(j).id;
                                            int emoji = boughtItems.get(j).emoji;
                                            String category = boughtItems.get(j).category;
                                            double price = boughtItems.get(j).price;
                                            int quantity = boughtItems.get(j).quantity;
                                            ShoofDbHelper adapterDatabase = listAdapter.database;
                                            String tag = list.title;
                                            // The bought items of the tag are read again, and only
                                            // the one whose id matches the current outer item is
                                            // passed to deleteBoughtItem. Each outer pass
                                            // therefore removes one bought item.
                                            for (ShoppingItem boughtItem : adapterDatabase.getBoughtItemsByTag(tag)) {
                                                if (itemId == boughtItem.id) {
                                                    adapterDatabase.deleteBoughtItem(boughtItem);
                                                }
                                            }
                                            // keep the bought item in the analytics table
                                            if (listAdapter.database.countAnalyticsItemsByTitle(itemTitle) == 1) {
                                                int analyticsId = listAdapter.database.findAnalyticsItemIdByTitle(itemTitle);
                                                listAdapter.database.getWritableDatabase()
                                                        .delete("ana_items", "ana_item_id = ?", new String[]{String.valueOf(analyticsId)});
                                            } else {
                                                SQLiteDatabase analyticsDb = listAdapter.database.getWritableDatabase();
                                                ContentValues analyticsValues = DbUtils.contentValuesOf("ana_item_title", itemTitle);
                                                analyticsValues.put("ana_item_price", price);
                                                analyticsValues.put("ana_item_quantity", quantity);
                                                analyticsValues.put("ana_item_cat", category);
                                                analyticsValues.put("ana_item_emoji", emoji);
                                                analyticsValues.put("ana_item_date", 0L);
                                                analyticsDb.update("ana_items", analyticsValues, "ana_item_id = ?",
                                                        new String[]{String.valueOf(0)});
                                            }
                                        }
                                        // The row leaves the adapter's list only after its
                                        // database work is done, and the adapter is told about
                                        // that single position.
                                        listAdapter.lists.remove(position);
                                        listAdapter.notifyItemRangeRemoved(position, 1);
                                    }
                                    // Finishing the mode triggers onDestroyActionMode, which
                                    // clears the selection and refreshes the whole adapter. The
                                    // empty view is checked against the database count both before
                                    // and after that.
                                    updateEmptyView();
                                    mode.finish();
                                    updateEmptyView();
                                }
                            });
                    deleteDialog.setNegativeButton(getResources().getString(android.R.string.no),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Answering no drops the selection and leaves every list in
                                    // place.
                                    mode.finish();
                                    updateEmptyView();
                                    dialog.dismiss();
                                }
                            });
                    final AlertDialog d = deleteDialog.create();
                    d.show();
                    return true;
                /*
                 * Lets the user rename a list or change its location.
                 */
                case R.id.action_edit:
                    // The selected list's fields are copied into a new ListInfo, and its row is
                    // kept in selectedPosition so that editList can later replace that entry in
                    // listItems.
                    ListInfo selectedList = new ListInfo();
                    List<Integer> listItem = listAdapter.getSelectedItems();
                    listAdapter.resetCurrentIndex();
                    for (int i = listItem.size() - 1; i >= 0; i--) {
                        //Get selected list
                        selectedList.id = listAdapter.getItem(listItem.get(i)).id;
                        selectedList.location = listAdapter.getItem(listItem.get(i)).location;
                        selectedList.title = listAdapter.getItem(listItem.get(i)).title;
                        selectedList.date = listAdapter.getItem(listItem.get(i)).date;
                        selectedList.budget = listAdapter.getItem(listItem.get(i)).budget;
                        selectedPosition = listItem.get(i);
                    }
                    // The same dialog layout as list creation is used, pre-filled with the current
                    // title and location.
                    View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.main_alert_dialog, null);
                    final EditText listEdit = rootView.findViewById(R.id.etListName);
                    final EditText listLocationEdit = rootView.findViewById(R.id.etListLocation);

                    AlertDialog.Builder editDialog = new AlertDialog.Builder(getActivity());
                    editDialog.setTitle(getResources().getString(R.string.edit) + "!");
                    editDialog.setView(rootView);

                    listEdit.setText(selectedList.title);
                    listEdit.setSelectAllOnFocus(true);
                    listLocationEdit.setText(selectedList.location);
                    listLocationEdit.setSelectAllOnFocus(true);

                    // The positive button gets both text fields and the copied list, so the
                    // listener can compare the new values with the old ones.
                    editDialog.setPositiveButton(getActivity().getResources().getString(R.string.add),
                            new AddItemDialogListener(HomeFragment.this, listEdit, listLocationEdit, selectedList));

                    editDialog.setNegativeButton(getActivity().getResources().getString(R.string.cancel),
                            new EditCancelClickListener(HomeFragment.this));

                    editDialog.setOnCancelListener(new EditDismissListener(HomeFragment.this));

                    final AlertDialog alertDialog = editDialog.create();

                    alertDialog.setOnShowListener(new DialogColorizer(alertDialog, getActivity()));

                    listEdit.setOnEditorActionListener(new EditNameActionListener(HomeFragment.this, listEdit, listLocationEdit, selectedList, alertDialog));

                    listLocationEdit.setOnEditorActionListener(new EditNameActionListener(HomeFragment.this, listEdit, listLocationEdit, selectedList, alertDialog));

                    // toggleSoftInput flips the keyboard's current state before the dialog
                    // appears.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
                    alertDialog.show();

                    // The mode ends as soon as the dialog is shown, so the selection is cleared
                    // while the dialog stays open. selectedPosition keeps the row that is being
                    // edited.
                    mode.finish();
                    return true;

                case R.id.action_share:
                    List<Integer> shareItems = listAdapter.getSelectedItems();
                    // This local listName hides the field of the same name, so sharing leaves the
                    // field and any later createList input untouched. With one list selected, the
                    // loop leaves it holding that list's title.
                    String listName = "";
                    for (int i = shareItems.size() - 1; i >= 0; i--) {
                        listName = listAdapter.getItem(shareItems.get(i)).title;
                    }

                    // Only unbought items (getItemsByTag) are shared; bought items are not part of
                    // the text.
                    final List<ShoppingItem2> items = new ArrayList<>();
                    items.addAll(database.getItemsByTag(listName));

                    String shareBodyText;
                    List<String> shareListText = new ArrayList<>();

                    for (int i = 0; i < items.size(); i++) {
                        String title = items.get(i).title;
                        shareListText.add(title + "\n");
                    }
                    // The titles are joined with a space after each line: "Milk\n Eggs\n".
                    shareBodyText = TextUtils.join(" ", shareListText);

                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                    sharingIntent.setType("text/plain");
                    final Intent shareIntent = Intent.createChooser(
                            sharingIntent, getActivity().getResources()
                                    .getString(R.string.shareVia));
                    // Request code 101 is the value that onActivityResult checks for when the chooser returns.
                    getActivity().startActivityForResult(shareIntent, 101);
                    final SharedPreferences prefs = PreferenceManager
                            .getDefaultSharedPreferences(getActivity());
                    final SharedPreferences.Editor editor = prefs
                            .edit();
                    // Marks that a share happened. onResume reads this flag, shows one interstitial if
                    // one is ready and clears the flag, so each share leads to at most one ad.
                    editor.putBoolean("AdPrefs", true);
                    editor.apply();
                    mode.finish();
                    return true;

                case R.id.action_copy:
                    // The loop leaves listName2 holding the single selected list's title. It is
                    // copied into a final variable so the listeners created below can keep it.
                    List<Integer> items2 = listAdapter.getSelectedItems();
                    listAdapter.resetCurrentIndex();

                    String listName2 = null;
                    for (int i = items2.size() - 1; i >= 0; i--) {
                        listName2 = listAdapter.getItem(items2.get(i)).title;
                    }

                    final String copyListName = listName2;
                    LayoutInflater layoutInflater = getLayoutInflater();
                    View view = layoutInflater.inflate(R.layout.bottom_sheet_copy, null);

                    BottomSheetDialog copyBottomSheet = new BottomSheetDialog(getActivity());
                    copyBottomSheet.setContentView(view);
                    final Button btnCopyToNew = copyBottomSheet.findViewById(R.id.btnCopyToNew);
                    RecyclerView rv = copyBottomSheet.findViewById(R.id.rvBottomSheetCopy);
                    AppCompatCheckBox rbCopyBought = copyBottomSheet.findViewById(R.id.radioBottomSheetCopyBought);
                    AppCompatCheckBox rbCopyUnBought = copyBottomSheet.findViewById(R.id.radioBottomSheetCopyUnBought);
                    rbCopyUnBought.setChecked(true);
                    // Records that the copy sheet is open, and the unbought option starts checked and
                    // the bought one unchecked.
                    copySheetOpen = true;
                    copyBoughtChecked = false;

                    rbCopyBought.setOnCheckedChangeListener(new BoughtCheckedListener(HomeFragment.this));
                    rbCopyUnBought.setOnCheckedChangeListener(new HomeFragmentCheckedListener(HomeFragment.this));
                    // The sheet offers every list in listItems as a target, the source list
                    // included.
                    final CopyListAdapter copyListAdapter = new CopyListAdapter(getActivity(), listItems);
                    rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rv.setAdapter(copyListAdapter);

                    // The checkbox listener receives both checkboxes, the source title and the
                    // sheet, so it can read which item kinds are chosen and close the sheet.
                    copyListAdapter.itemClickListener = new CheckboxActionListener(HomeFragment.this, rbCopyBought, rbCopyUnBought, copyListName, copyBottomSheet);
                    btnCopyToNew.setOnClickListener(new CopyToNewClickListener(HomeFragment.this, copyListName, copyBottomSheet));

                    copyBottomSheet.show();
                    // The action mode ends while the bottom sheet stays on screen.
                    mode.finish();
                    return true;

                case R.id.menuSelectAllMainFrag:
                    // With some but not all lists selected, every position from 0 to size-1 is
                    // marked. For example, 2 of 5 selected becomes all 5, and the title becomes
                    // "5". With all lists selected, every mark is removed and the mode is
                    // finished.
                    if (listAdapter.getSelectedItemCount() >= 1 && listAdapter.getSelectedItemCount() != listItems.size()) {
                        for (int i = 0; i < listAdapter.lists.size(); i++) {
                            listAdapter.currentSelectedIndex = i;
                            listAdapter.selectedItems.put(i, true);
                            listAdapter.notifyItemChanged(i);
                        }
                        mode.setTitle(String.valueOf(listAdapter.getSelectedItemCount()));
                        mode.invalidate();
                    } else if (listAdapter.getSelectedItemCount() == listItems.size()) {
                        for (int i = 0; i < listAdapter.lists.size(); i++) {
                            listAdapter.currentSelectedIndex = i;
                            listAdapter.selectedItems.delete(i);
                            listAdapter.notifyItemChanged(i);
                        }
                        // This is the same mode as the one passed in, reached through the field
                        // that toggleSelection stored.
                        actionMode.finish();
                    }
            }
            return false;
        }

        // Called when the user exits the action mode
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clearing the selection and item states and nulling actionMode lets the next long
            // press start a fresh mode. It also stops single taps from toggling selection.
            listAdapter.selectedItems.clear();
            listAdapter.itemStates.clear();
            listAdapter.notifyDataSetChanged();
            actionMode = null;
            AppUtils.setStatusBarColor(getActivity(), R.color.white);
            underActionModeLayout.setVisibility(View.GONE);
            // The toolbar is shown again only if it is currently hidden.
            if (!hostActivity.isVisible()) {
                hostActivity.showToolbar();
            }
        }
    }

    /**
     * Non-null only while the contextual mode is running. Row taps toggle selection only in that
     * state, and onPause and onDestroy finish the mode when it is set.
     */
    public ActionMode actionMode;
    public ActionModeCallback actionModeCallback;
    /**
     * Written by the edit action and read by editList to replace and refresh the edited row.
     */
    public int selectedPosition;

    public boolean refreshPending;


    /**
     * Does work only when renameItems or justMove is set; with justRename alone (a location-only
     * change) no items move. Every unbought and bought item passed in is inserted again under a
     * new tag row holding editList.title, and then the items still found under selectedList.title
     * are deleted. For example, renaming "Week" to "Weekend" with 3 unbought items inserts 3
     * "Weekend" tag rows and 3 items, then deletes the 3 originals.
     */
    public final void moveItems(List<ShoppingItem2> items, List<ShoppingItem> bought_items, ListInfo selectedList, ListInfo editList,
                                boolean justRename, boolean renameItems, boolean justMove) {
        // move the items to the edited list
        if (renameItems || justMove) {
            for (ShoppingItem2 item : items) {
                // A separate tag row is inserted for each item, and the item is linked to that
                // row's id.
                long tagId = DbUtils.insertValue("_tag_title",
                        editList.title, database.getWritableDatabase(),
                        "_tags", null);

                database.insertItem(item, new long[]{tagId});
            }


            String listForeignKey = selectedList.title;
            SQLiteDatabase db = database.getWritableDatabase();
            // Deletion looks items up by the old title after the re-insertion. The copies carry
            // the new title, so only the originals match.
            List<ShoppingItem2> items1 = database.getItemsByTag(listForeignKey);
            for (ShoppingItem2 item1 : items1) {
                database.deleteItem(item1);
            }
            db.delete("_tags",
                    "_id = ?",
                    new String[]{String.valueOf(0)});

            // Bought items follow the same pattern through the bought-tag table, so they stay
            // bought after the move.
            for (ShoppingItem boughtItem : bought_items) {
                long tagId = DbUtils.insertValue("_Bought_tag_title",
                        editList.title, database.getWritableDatabase(),
                        "_bought_tags", null);

                database.insertBoughtItem(boughtItem, new long[]{tagId});

            }

            String listForeignKey2 = selectedList.title;
            SQLiteDatabase db2 = database.getWritableDatabase();
            List<ShoppingItem> items2 = database.getBoughtItemsByTag(listForeignKey2);
            for (ShoppingItem boughtItem1 : items2) {
                database.deleteBoughtItem(boughtItem1);
            }
            db2.delete("_bought_items",
                    "_bought_id = ?",
                    new String[]{String.valueOf(0)});
        }
    }

    /**
     * Saves the edited name and location of a list and moves its items when the name changed.
     */
    public static void editList(HomeFragment fragment, ListInfo selectedList, ListInfo editList, String newName, String newLocation) {
        List<ShoppingItem2> items = new ArrayList<>();
        items.addAll(fragment.database.getItemsByTag(selectedList.title));
        List<ShoppingItem> boughtItems = new ArrayList<>();
        boughtItems.addAll(fragment.database.getBoughtItemsByTag(selectedList.title));

        if (newName.equals(selectedList.title) && !newLocation.equals(selectedList.location)) {
            fragment.database.updateList(editList);
            fragment.moveItems(items, boughtItems, selectedList, editList, true, false, false);
        } else if (!newName.equals(selectedList.title) && newLocation.equals(selectedList.location)) {
            fragment.database.updateList(editList);
            fragment.moveItems(items, boughtItems, selectedList, editList, false, true, false);
        } else if (!newName.equals(selectedList.title) && !newLocation.equals(selectedList.location)
                && newName.equals(editList.title) && newLocation.equals(editList.location)) {
            fragment.database.updateList(editList);
            fragment.moveItems(items, boughtItems, selectedList, editList, false, false, true);
        }
        // The in-memory entry is updated and redrawn whichever branch ran, including the case
        // where nothing was written to the database.
        selectedList.title = newName;
        selectedList.location = newLocation;
        fragment.listItems.set(fragment.selectedPosition, selectedList);
        fragment.listAdapter.notifyItemChanged(fragment.selectedPosition);
    }

    /**
     * Create List
     * checks if another list is present with the same name, alerts user if true
     *
     */
    public static void createList(HomeFragment fragment, View v, DialogInterface dialog, boolean fromEdit) {
        boolean same = false;
        String error = "";
        boolean notValidCharacter = false;
        // A name containing an apostrophe is never stored. The method falls through to reopen the
        // dialog with notValidCharacter set.
        if (fragment.listName.contains("'")) {
            notValidCharacter = true;
            fragment.listName.replace("'", "");
            Toast.makeText(fragment.getActivity(),
                    fragment.getActivity().getResources().getString(R.string.charNotAllowed)
                            + " (') "
                    , Toast.LENGTH_LONG).show();
        } else {
            // The duplicate check uses exact, case-sensitive equals against listItems, so "Milk"
            // and "milk" can both exist.
            for (int i = 0; i < fragment.listItems.size(); i++) {
                if (fragment.listItems.get(i).title.equals(fragment.listName)) {
                    same = true;
                }
            }
            if (!same) {
                String listName = fragment.listName;
                if (listName != null) {

                    ListInfo item = new ListInfo();
                    item.title = listName;
                    // The list's date is its creation time in milliseconds.
                    item.date = Calendar.getInstance().getTimeInMillis();
                    item.budget = 99;
                    item.location = fragment.listLocation;

                    fragment.database.insertList(item);
                    // New lists are inserted at index 0, so they appear at the top until onResume
                    // reloads the order from the database.
                    fragment.listItems.add(0, item);
                    fragment.listAdapter.notifyDataSetChanged();
                    fragment.updateEmptyView();
                    // A single default item is added only when the new list has no items and the
                    // database now holds exactly one list.
                    if (//check if the list has no items yet
                            fragment.database.countItemsByTag(fragment.listName) == 0
                                    //check if its the first and only list
                                    && fragment.database.countLists() == 1) {
                        //add the first default item
                        long[] tagIds = new long[1];
                        // The default item has quantity 1 and price 0, and is tagged with the new
                        // list's name through a fresh tag row.
                        ShoppingItem2 firstItem = new ShoppingItem2();
                        firstItem.title = "AEAAmet";
                        firstItem.price = 0;
                        firstItem.quantity = 1;
                        firstItem.emoji = 128522;
                        firstItem.category = "Unknown";
                        tagIds[0] = DbUtils.insertValue(
                                "_tag_title",
                                fragment.listName, fragment.database.getWritableDatabase(),
                                "_tags", null);
                        fragment.database.insertItem(firstItem, tagIds);
                    }


                    // Cancelling the dialog also runs its cancel listener. For dialogs built by
                    // showListDialog, that listener toggles the keyboard through hideKeyboard.
                    dialog.cancel();
                    String itemName = "";
                    // itemName is the title of the first unbought item, or empty when the list has
                    // none.
                    if (fragment.database.countItemsByTag(fragment.listName) != 0) {
                        itemName = fragment.database.getItemsByTag(fragment.listName).get(0).title;
                    }
                    // When creation came from the copy path, the adapter is only refreshed; no
                    // screen is opened, because the caller copies items next.
                    if (fromEdit) {
                        fragment.listAdapter.notifyDataSetChanged();
                    } else {
                        String firstItem = "AEAAmet";
                        // When this is the only list and its first item is the default one,
                        // ItemCategoryAct opens only if the list has exactly one item and no
                        // bought mappings. For any other list, it opens when the list has no items
                        // and no bought mappings. For example, creating "Party" as a second list
                        // gives a count of 2, the else branch runs, 0 items are found, and the
                        // screen opens with tag "Party".
                        if (fragment.database.countLists() == 1
                                && itemName.equals(firstItem)) {

                            if (fragment.database.countBoughtMappingsByTag(fragment.listName) == 0
                                    && fragment.database.countItemsByTag(fragment.listName) == 1) {
                                /*Open the new list*/
                                Intent intent = new Intent(fragment.getActivity(), ItemCategoryAct.class);
                                intent.putExtra("tag", fragment.listName);
                                fragment.startActivity(intent);
                                fragment.getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);

                            } else {
                                // This early return, like the one below, skips hideKeyboard.
                                return;
                            }
                        } else {
                            if (fragment.database.countBoughtMappingsByTag(fragment.listName) == 0
                                    && fragment.database.countItemsByTag(fragment.listName) == 0) {
                                /*Open the new list*/
                                Intent intent = new Intent(fragment.getActivity(), ItemCategoryAct.class);
                                intent.putExtra("tag", fragment.listName);
                                fragment.startActivity(intent);
                                fragment.getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);

                            } else {
                                return;
                            }
                        }
                    }
                    fragment.hideKeyboard();
                }
                return;
            } else {
                // error carries the duplicate name into the reopened dialog, where it is quoted in
                // the error text.
                error = fragment.listName;
                Toast.makeText(fragment.getActivity(),
                        "'" + fragment.listName + "' " + fragment.getResources().getString(R.string.listPresent),
                        Toast.LENGTH_LONG).show();
            }
        }
        // Reached only for an apostrophe or a duplicate name. A fresh create dialog is always
        // reopened with fromEdit false, and no copy settings are passed on.
        fragment.showListDialog(v, false, false, false, null, same, notValidCharacter, error);
        fragment.hideKeyboard();
        dialog.dismiss();
    }

    /**
     * Copies items from selectedTag into the list named by fragment.listName. copyBought alone
     * copies bought items as bought items; checkedCopyMode alone copies unbought items; both copy
     * both kinds; neither copies nothing. Each copy is a new object with only its title, emoji,
     * quantity, price and category set, so it gets its own new row and tag.
     */
    public static void copySelectedItems(HomeFragment fragment, boolean copyBought, boolean checkedCopyMode, String selectedTag) {
        List<ShoppingItem2> unBoughtItems = new ArrayList<>();
        unBoughtItems.addAll(fragment.database.getItemsByTag(selectedTag));
        ArrayList<ShoppingItem> boughtItems = new ArrayList<>();
        boughtItems.addAll(fragment.database.getBoughtItemsByTag(selectedTag));

        // Bought copies go through the bought-tag table, so they stay bought in the target list.
        if (copyBought && !checkedCopyMode) {
            for (int i = 0; i < boughtItems.size(); i++) {
                long tagId;
                ShoppingItem items = new ShoppingItem();
                items.title = boughtItems.get(i).title;
                items.emoji = boughtItems.get(i).emoji;
                items.quantity = boughtItems.get(i).quantity;
                items.price = boughtItems.get(i).price;
                items.category = boughtItems.get(i).category;
                tagId = DbUtils.insertValue("_Bought_tag_title",
                        fragment.listName, fragment.database.getWritableDatabase(),
                        "_bought_tags", null);
                fragment.database.insertBoughtItem(items, new long[]{tagId});
            }
        } else if (!copyBought && checkedCopyMode) {
            for (int i = 0; i < unBoughtItems.size(); i++) {
                ShoppingItem2 items = new ShoppingItem2();
                items.title = unBoughtItems.get(i).title;
                items.category = unBoughtItems.get(i).category;
                items.quantity = unBoughtItems.get(i).quantity;
                items.price = unBoughtItems.get(i).price;
                long tagId;
                items.emoji = unBoughtItems.get(i).emoji;
                tagId = DbUtils.insertValue("_tag_title",
                        fragment.listName, fragment.database.getWritableDatabase(),
                        "_tags", null);
                fragment.database.insertItem(items, new long[]{tagId});
            }
        } else if (copyBought && checkedCopyMode) {
            for (int i = 0; i < unBoughtItems.size(); i++) {
                ShoppingItem2 items = new ShoppingItem2();
                items.title = unBoughtItems.get(i).title;
                items.category = unBoughtItems.get(i).category;
                items.quantity = unBoughtItems.get(i).quantity;
                items.price = unBoughtItems.get(i).price;
                long tagId;
                items.emoji = unBoughtItems.get(i).emoji;
                tagId = DbUtils.insertValue("_tag_title",
                        fragment.listName, fragment.database.getWritableDatabase(),
                        "_tags", null);
                fragment.database.insertItem(items, new long[]{tagId});
            }
            for (int i = 0; i < boughtItems.size(); i++) {
                long tagId;
                ShoppingItem items = new ShoppingItem();
                items.title = boughtItems.get(i).title;
                items.emoji = boughtItems.get(i).emoji;
                items.quantity = boughtItems.get(i).quantity;
                items.price = boughtItems.get(i).price;
                items.category = boughtItems.get(i).category;
                tagId = DbUtils.insertValue("_Bought_tag_title",
                        fragment.listName, fragment.database.getWritableDatabase(),
                        "_bought_tags", null);
                fragment.database.insertBoughtItem(items, new long[]{tagId});
            }
        }
    }

    /**
     * Copies the bought items of a list into another list as unbought items.
     *
     * @param selectedListName list whose bought items are copied.
     */
    public final void copyBoughtItemsToTag(String selectedListName, String listName) {
        final List<ShoppingItem> items = new ArrayList<>();
        items.addAll(database.getBoughtItemsByTag(selectedListName));

        for (int i = 0; i < items.size(); i++) {
            String itemName = items.get(i).title;
            int emoji = items.get(i).emoji;
            double price = items.get(i).price;
            int quantity = items.get(i).quantity;
            String category = items.get(i).category;
            //new item
            ShoppingItem2 item = new ShoppingItem2();
            item.title = itemName;
            item.quantity = quantity;
            item.price = price;
            item.category = category;
            item.emoji = emoji;

            long newTagId = DbUtils.insertValue("_tag_title",
                    listName, database.getWritableDatabase(),
                    "_tags", null);

            database.insertItem(item, new long[]{newTagId});
        }
    }

    /**
     * Copies the unbought items of a list into another list.
     *
     * @param selectedListName list that receives the items.
     */
    public final void copyItemsToTag(String listName, String selectedListName) {
        final List<ShoppingItem2> items = new ArrayList<>();
        items.addAll(database.getItemsByTag(listName));

        for (int i = 0; i < items.size(); i++) {
            String itemName = items.get(i).title;
            int emoji = items.get(i).emoji;
            double price = items.get(i).price;
            int quantity = items.get(i).quantity;
            String category = items.get(i).category;
            //new item
            ShoppingItem2 item = new ShoppingItem2();
            item.title = itemName;
            item.quantity = quantity;
            item.price = price;
            item.category = category;
            item.emoji = emoji;

            // Each copied item gets its own new tag row holding the target list's name.
            long newTagId = DbUtils.insertValue("_tag_title",
                    selectedListName, database.getWritableDatabase(),
                    "_tags", null);

            database.insertItem(item, new long[]{newTagId});
        }
    }

    /**
     * toggleSoftInput flips the keyboard's current state, so the result depends on whether the
     * keyboard was showing when this is called.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * Each call builds a new interstitial and starts loading it, replacing the previous object. It
     * is called from onViewCreated, onPause and, after a share, onResume.
     */
    public final void loadAd() {
        // load an interstitial ad
        interstitialAd = new InterstitialAd(getActivity());

        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        interstitialAd.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                              Intent data) {
        if (101 == requestCode) {
            getActivity();
        }
    }

    @Override
    public void onDestroy() {
        // An action mode that is still running is finished before the fragment is destroyed, which
        // runs onDestroyActionMode's cleanup.
        if (actionMode != null) {
            actionMode.finish();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Leaving the screen ends any selection, so the selection never carries over to another
        // screen. A new interstitial is then requested.
        if (actionMode != null) {
            actionMode.finish();
        }
        super.onPause();
        loadAd();
    }

    @Override
    public void onResume() {
        AppUtils.setLightStatusBar(getActivity().getWindow().getDecorView(), getActivity());
        // The empty view is based on the database count, so it is correct even before listItems is
        // refilled below.
        updateEmptyView();
        // Lists restored from the trash or created on another screen show up on every return.
        listItems.clear();
        listItems.addAll(database.getLists());
        // The layout animation is scheduled before the data change is signalled, so the refreshed
        // rows animate in.
        runLayoutAnimation();
        listAdapter.notifyDataSetChanged();
        // show an interstitial ad after a list was shared
        if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("AdPrefs", false)) {
            // A new ad is requested here and shown only if isLoaded() reports it ready; the flag is
            // cleared either way.
            loadAd();
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
            editor.putBoolean("AdPrefs", false);
            editor.apply();
        }
        // super.onResume() runs last, after the list reload and the ad check.
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Compares the database count, not listItems.size(). The text is shown exactly when no list
     * rows exist.
     */
    public final void updateEmptyView() {
        if (database.countLists() == emptyIndex) {
            homeText.setVisibility(View.VISIBLE);
        } else {
            homeText.setVisibility(View.GONE);
        }
    }

    /**
     * scheduleLayoutAnimation makes the fall-down animation run on the next layout pass of the
     * RecyclerView.
     */
    public final void runLayoutAnimation() {
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(listRecyclerView.getContext(), R.anim.layout_anim_fall_down);
        listRecyclerView.setLayoutAnimation(controller);
        listRecyclerView.scheduleLayoutAnimation();
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Whatever getActivity() returns must implement ToolbarVisibility, or this cast throws ClassCastException.
        hostActivity = (ToolbarVisibility) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        // The database helper is built from the application context. It is created before
        // updateEmptyView runs below, which needs both it and homeText.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        database = new ShoofDbHelper(getActivity().getApplicationContext());
        homeText = rootView.findViewById(R.id.text_home);
        addListButton = rootView.findViewById(R.id.fabAddList);
        listRecyclerView = rootView.findViewById(R.id.listRecyclerView);
        underActionModeLayout = rootView.findViewById(R.id.underActionMode);
        progressBar = rootView.findViewById(R.id.pBarHome);


        // The adapter wraps listItems itself, so onViewCreated can fill that same list later.
        listAdapter = new HomeListAdapter(getActivity(), listItems);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listRecyclerView.setAdapter(listAdapter);
        updateEmptyView();
        return rootView;
    }

    // fills the list and sets up the listeners and ads
    @Override
    public void onViewCreated(final View v, Bundle savedInstanceState) {
        // Loaded lists are appended to the shared listItems. onResume then clears and reloads that
        // list, so the rows are not doubled.
        List<ListInfo> items = database.getLists();
        listItems.addAll(items);
        addListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floating button opens an empty create dialog with no copy source and no
                // error shown.
                showListDialog(v, false,
                        false, false, null,
                        false, false, "");
            }
        });

        // A tap toggles selection only while a mode is active. A long press always toggles, and
        // starts the mode if needed.
        listAdapter.listener = new HomeListAdapter.Listener() {
            @Override
            public void onClick(int position) {
                if (actionMode != null) {
                    toggleSelection(HomeFragment.this, position);
                }
            }

            @Override
            public void onLongClick(int position) {
                toggleSelection(HomeFragment.this, position);
            }
        };

        // The progress bar is hidden once the first load has been handed to the adapter.
        progressBar.setVisibility(View.GONE);


        // The callback must exist before the first long press, because toggleSelection passes it
        // to startActionMode.
        actionModeCallback = new ActionModeCallback();

        // The banner view is looked up through getActivity(), not in this fragment's own layout, so it must
        // be present there.
        AdView adView = getActivity().findViewById(R.id.adViewBannerMainFrag);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request goes out once per view creation; the interstitial is requested right
        // after it.
        adView.loadAd(adRequest);
        loadAd();
    }

    // Toggles the selection of the view at a specific position
    public static void toggleSelection(HomeFragment fragment, int position) {
        // Start the CAB using the ActionMode.Callback, make sure it is not already started.
        if (fragment.actionMode == null) {
            fragment.actionMode = fragment.getActivity().startActionMode(fragment.actionModeCallback);
        }
        HomeListAdapter adapter = fragment.listAdapter;
        adapter.currentSelectedIndex = position;
        if (adapter.selectedItems.get(position, false)) {
            adapter.selectedItems.delete(position);
        } else {
            adapter.selectedItems.put(position, true);
        }
        // Only the toggled row is redrawn. The mode is then retitled and invalidated, so
        // onPrepareActionMode re-applies the menu rules.
        adapter.notifyItemRangeChanged(position, 1);
        int selectedItemCount = fragment.listAdapter.getSelectedItemCount();
        if (selectedItemCount == 0) {
            fragment.actionMode.finish();
        } else {
            fragment.actionMode.setTitle(String.valueOf(selectedItemCount));
            fragment.actionMode.invalidate();
        }
    }

    /**
     * fromEdit decides whether items are copied from selectedListName after creation;
     * selectedListBool and copyMode choose bought and unbought items. notValidCharacter and
     * listPresent choose which error line is shown. The floating button passes all false, and
     * createList passes the error flags.
     */
    public final void showListDialog(final View v, final boolean fromEdit, final boolean selectedListBool, final boolean copyMode,
                                     final String selectedListName, final boolean listPresent,
                                     final boolean notValidCharacter, final String listPresentName) {
        final EditText listEdit, listLocationEdit;
        final View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.main_alert_dialog, null);
        listEdit = rootView.findViewById(R.id.etListName);
        listLocationEdit = rootView.findViewById(R.id.etListLocation);
        TextView error = rootView.findViewById(R.id.tvMainFragError);

        // The apostrophe error takes precedence: when both flags are set, only that message is
        // shown.
        if (notValidCharacter) {
            error.setText(getResources()
                    .getString(R.string.charNotAllowed));
            error.setVisibility(View.VISIBLE);
        } else if (listPresent && listPresentName != null) {
            String message = "'" + listPresentName + "' " + getResources().getString(R.string.listPresent);
            error.setText(message);
            error.setVisibility(View.VISIBLE);
        }

        final AlertDialog.Builder addListDialog = new AlertDialog.Builder(getActivity());
        addListDialog.setTitle(getResources().getString(R.string.newList));
        addListDialog.setView(rootView);

        // The SWITCHLOC preference shows or hides the location field. It is read once per dialog,
        // and every listener below uses that captured value.
        boolean switchState = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("SWITCHLOC", false);
        if (switchState) {
            listLocationEdit.setVisibility(View.VISIBLE);
        } else listLocationEdit.setVisibility(View.GONE);
        listEdit.setSingleLine(true);
        listLocationEdit.setSingleLine(true);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(listEdit, InputMethodManager.SHOW_IMPLICIT);
        // Both fields are pre-filled with default text and select all on focus, so typing replaces
        // the default.
        listEdit.setText(getResources().getString(R.string.newList));
        listLocationEdit.setText(getResources().getString(R.string.location));
        listEdit.setSelectAllOnFocus(true);
        listLocationEdit.setSelectAllOnFocus(true);

        DialogInterface.OnClickListener addList = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {

                // The list count is recorded before createList runs. An unchanged count means
                // creation was rejected (apostrophe or duplicate), and no items are copied. For
                // example, 4 lists before and 5 after means the new list exists.
                if (fromEdit) {
                    listName = listEdit.getText().toString();
                    if (!switchState) {
                        listLocation = getResources().getString(R.string.unknown);
                    } else {
                        listLocation = listLocationEdit.getText().toString();
                    }
                    /*Create the list, check if its present before creating*/
                    int listCount = listItems.size();
                    createList(HomeFragment.this, v, dialog, true);
                    if (listItems.size() == listCount) return;

                    /*copy the checked items if user has selected a list to copy*/
                    if (selectedListBool && !copyMode) copyBoughtItemsToTag(selectedListName, listName);
                    else if (copyMode && !selectedListBool) copyItemsToTag(selectedListName, listName);
                    else if (selectedListBool && copyMode) {
                        copyBoughtItemsToTag(selectedListName, listName);
                        copyItemsToTag(selectedListName, listName);
                    } else return;
                    /*Refresh the list*/
                    listAdapter.notifyDataSetChanged();
                } else {
                    listName = listEdit.getText().toString();
                    if (!switchState) {
                        listLocation = getResources().getString(R.string.unknown);
                    } else {
                        listLocation = listLocationEdit.getText().toString();
                    }
                    /*Create the list, check if its present before creating*/
                    createList(HomeFragment.this, v, dialog, false);
                }
            }
        };

        DialogInterface.OnClickListener cancelList = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                // Cancelling also runs the dialog's cancel listener, so hideKeyboard runs here and
                // again there.
                dialog.cancel();
                hideKeyboard();
            }
        };

        addListDialog.setPositiveButton(getResources().getString(R.string.add), addList);

        addListDialog.setNegativeButton(getResources().getString(R.string.cancel), cancelList);
        addListDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                hideKeyboard();
            }
        });
        // The keyboard state is toggled once before the dialog is created and shown.
        InputMethodManager m_CancelImm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        m_CancelImm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
        final AlertDialog msgBox = addListDialog.create();
        // The negative button's color can only be set once the dialog is showing, because its
        // buttons do not exist before then.
        msgBox.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                msgBox.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextColor(getResources().getColor(R.color.darkGrey));
            }
        });

        // Pressing Done on the name field repeats the positive button's logic against msgBox.
        // Returning false leaves the key event unconsumed.
        listEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (fromEdit) {
                        listName = listEdit.getText().toString();
                        if (!switchState) {
                            listLocation = getResources().getString(R.string.unknown);
                        } else {
                            listLocation = listLocationEdit.getText().toString();
                        }
                        /*Create the list, check if its present before creating*/
                        int listCount = listItems.size();
                        createList(HomeFragment.this, v, msgBox, true);
                        // A rejected creation (unchanged count) stops here, so nothing is copied.
                        if (listItems.size() == listCount) return false;

                    /*copy the checked items if user has selected a list to copy*/
                        copySelectedItems(HomeFragment.this, selectedListBool, copyMode, selectedListName);

                    } else {
                        listName = listEdit.getText().toString();
                        if (!switchState) {
                            listLocation = getResources().getString(R.string.unknown);
                        } else {
                            listLocation = listLocationEdit.getText().toString();
                        }
                        /*Create the list, check if its present before creating*/
                        createList(HomeFragment.this, v, msgBox, false);
                    }
                }
                return false;
            }
        });

        // Done on the location field runs the same logic as on the name field, so either field can
        // submit the dialog.
        listLocationEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (fromEdit) {
                        listName = listEdit.getText().toString();
                        if (!switchState) {
                            listLocation = getResources().getString(R.string.unknown);
                        } else {
                            listLocation = listLocationEdit.getText().toString();
                        }
                        /*Create the list, check if its present before creating*/
                        int listCount = listItems.size();
                        createList(HomeFragment.this, v, msgBox, true);
                        if (listItems.size() == listCount) return false;

                    /*copy the checked items if user has selected a list to copy*/
                        copySelectedItems(HomeFragment.this, selectedListBool, copyMode, selectedListName);

                    } else {
                        listName = listEdit.getText().toString();
                        if (!switchState) {
                            listLocation = getResources().getString(R.string.unknown);
                        } else {
                            listLocation = listLocationEdit.getText().toString();
                        }
                        /*Create the list, check if its present before creating*/
                        createList(HomeFragment.this, v, msgBox, false);
                    }
                }
                return false;
            }
        });
        // The dialog is shown only after every listener has been attached.
        msgBox.show();
    }


}
