/*
 * Carries one AddItemActivity, set at construction, so that an object of this type can serve as
 * the items adapter's drag-start listener.
 */
package com.fenretix.shoofshoppinglist.homeFragActivities;

import unnamed.ItemsAdapter;

/**
 * Lets the items adapter's drag handles reach AddItemActivity's drag helper.
 */
public class AddItemActivityItemDragCallback implements ItemsAdapter.DragStartListener {
    public final AddItemActivity activity;

    public AddItemActivityItemDragCallback(AddItemActivity activity) {
        this.activity = activity;
    }
}
