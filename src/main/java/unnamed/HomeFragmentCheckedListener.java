/*
 * Checked-change listener that copies a toggle button's checked state into the home fragment's
 * copySheetOpen flag and writes the same state back to the button.
 */
package unnamed;

import android.widget.CompoundButton;

import com.fenretix.shoofshoppinglist.ui.home.HomeFragment;

public class HomeFragmentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeFragment fragment;

    public HomeFragmentCheckedListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton toggleButton, boolean checked) {
        boolean setChecked;

        // The state is read from the button itself rather than from the checked argument: a
        // checked button gives true and an unchecked one gives false.
        if (toggleButton.isChecked()) {
            if (toggleButton.isChecked()) {
                setChecked = true;
            } else {
                return;
            }
        } else {
            setChecked = false;
        }
        // Setting the value the button already holds does not notify listeners again, so this does
        // not call back into the listener.
        toggleButton.setChecked(setChecked);
        fragment.copySheetOpen = setChecked;
    }
}
