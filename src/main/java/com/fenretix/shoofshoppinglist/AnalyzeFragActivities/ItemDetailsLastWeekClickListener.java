/*
 * Tab listener that limits the held ItemDetails screen to the LastWk period.
 */
package com.fenretix.shoofshoppinglist.AnalyzeFragActivities;

import android.view.View;

/**
 * Passes the "LastWk" period key to ItemDetails.filterByPeriod for the screen it was built with.
 */
public class ItemDetailsLastWeekClickListener implements View.OnClickListener {
    /**
     * The screen to filter, set once at construction.
     */
    public final ItemDetails itemDetails;

    public ItemDetailsLastWeekClickListener(ItemDetails details) {
        this.itemDetails = details;
    }

    @Override
    public void onClick(View v) {
        ItemDetails.filterByPeriod(this.itemDetails, "LastWk");
    }
}
