// Stand-in for the Mobile Ads SDK's description of an ad overlay, which no registry here serves.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
}
