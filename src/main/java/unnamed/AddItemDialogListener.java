/*
 * Handles a dialog button press by building a new ListInfo from the title and location fields plus
 * the original list's date and id. It hands the original and edited lists to
 * HomeFragment.editList, then hides the keyboard. The button index is ignored, so any button wired
 * to this listener saves the edit.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.fenretix.shoofshoppinglist.ui.home.HomeFragment;

public class AddItemDialogListener implements DialogInterface.OnClickListener
    {
        public final EditText nameEdit;
        public final EditText locationEdit;
        public final ListInfo list;
        public final HomeFragment fragment;

        public AddItemDialogListener(HomeFragment fragment, EditText nameEdit,
                                  EditText locationEdit, ListInfo list)
        {
            this.fragment = fragment;
            this.nameEdit = nameEdit;
            this.locationEdit = locationEdit;
            this.list = list;
        }

        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            ListInfo listEdited = new ListInfo();
            listEdited.title = nameEdit.getText().toString();
            listEdited.location = locationEdit.getText().toString();
            /// Fill rest data of list
            listEdited.date = list.date;
            // Carrying the id over keeps the edited copy pointing at the same stored list.
            listEdited.id = list.id;
            HomeFragment.editList(this.fragment, list, listEdited, nameEdit.getText().toString(), locationEdit.getText().toString());
            this.fragment.hideKeyboard();
        }

    }
