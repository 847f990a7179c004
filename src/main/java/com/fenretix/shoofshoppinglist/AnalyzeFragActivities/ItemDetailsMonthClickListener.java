/*
 * Tab listener that limits the held ItemDetails screen to the Mon period.
 */
package com.fenretix.shoofshoppinglist.AnalyzeFragActivities;

import android.view.View;

/**
 * Passes the "Mon" period key to ItemDetails.filterByPeriod for the screen it was built with.
 */
public class ItemDetailsMonthClickListener implements View.OnClickListener {
    /**
     * The screen to filter, set once at construction.
     */
    public final ItemDetails itemDetails;

    public ItemDetailsMonthClickListener(ItemDetails details) {
        this.itemDetails = details;
    }

    @Override
    public void onClick(View v) {
        ItemDetails.filterByPeriod(this.itemDetails, "Mon");
    }
}
