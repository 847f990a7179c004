/*
 * Checked-change listener for a compound button whose callback body is empty, so a toggle changes
 * only the button's own checked state and records nothing on the activity.
 */
package unnamed;

import android.widget.CompoundButton;

import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity;

/**
 * Watches the "copy as unbought" box of the bought-items copy sheet. CopyItemsListener reads the
 * box itself when a list is chosen, so nothing is kept here.
 */
public class CopyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AddItemActivity activity;

    public CopyCheckedListener(AddItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
    }
}
