package com.fenretix.shoofshoppinglist.homeFragActivities;

import unnamed.ItemsAdapter;

/**
 * Lets the items adapter's drag handles reach AddItemActivity's drag helper.
 */
public class AddItemActivity$ItemDragCallback implements ItemsAdapter.DragStartListener {
    public final AddItemActivity this$0;

    public AddItemActivity$ItemDragCallback(AddItemActivity activity) {
        this$0 = activity;
    }
}
