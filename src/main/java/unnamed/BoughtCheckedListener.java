/*
 * Check box listener that writes each new checked state into the held HomeFragment's
 * copyBoughtChecked field.
 */
package unnamed;

import android.widget.CompoundButton;

import com.fenretix.shoofshoppinglist.ui.home.HomeFragment;

/**
 * Keeps the home fragment's copy-bought-items choice in step with the copy sheet's check box.
 */
public class BoughtCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeFragment fragment;

    public BoughtCheckedListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The field is overwritten on every change, so it always holds the box's last state.
        fragment.copyBoughtChecked = checked;
    }
}
