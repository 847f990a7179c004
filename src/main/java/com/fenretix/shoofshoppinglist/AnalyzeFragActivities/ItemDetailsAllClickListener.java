/*
 * Tab listener that shows every purchase of the item on the ItemDetails screen it holds.
 */
package com.fenretix.shoofshoppinglist.AnalyzeFragActivities;

import android.view.View;

/**
 * Passes the "All" period key to ItemDetails.filterByPeriod for the screen it was built with.
 */
public class ItemDetailsAllClickListener implements View.OnClickListener {
    /**
     * The screen to filter, set once at construction.
     */
    public final ItemDetails itemDetails;

    public ItemDetailsAllClickListener(ItemDetails details) {
        this.itemDetails = details;
    }

    @Override
    public void onClick(View v) {
        ItemDetails.filterByPeriod(this.itemDetails, "All");
    }
}
