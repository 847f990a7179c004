/*
 * Click listener that starts LocationsViewAll on top of the held ItemDetails screen, passing that
 * screen's item title.
 */
package com.fenretix.shoofshoppinglist.AnalyzeFragActivities;

import android.content.Intent;
import android.view.View;

/**
 * Opens LocationsViewAll for this screen's item. The "ItemTitle" extra key must match the key that
 * LocationsViewAll reads.
 */
public class ItemDetailsLocationsClickListener implements View.OnClickListener {
    public final ItemDetails itemDetails;

    public ItemDetailsLocationsClickListener(ItemDetails details) {
        this.itemDetails = details;
    }

    @Override
    public void onClick(View v) {
        // The held screen is both the Context for the Intent and the activity that starts it.
        Intent intent = new Intent(this.itemDetails, LocationsViewAll.class);
        intent.putExtra("ItemTitle", this.itemDetails.itemTitle);
        this.itemDetails.startActivity(intent);
    }
}
