// Stand-in for the Mobile Ads SDK's banner AdView, which no registry here serves: an empty view that
// loads nothing. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing, so no banner is ever requested or shown, unlike the SDK's AdView, which
     * fetches and displays one.
     */
    public void loadAd(AdRequest request) {
    }
}
