// Stand-in for the Mobile Ads SDK's overlay loader, which no registry here serves: it holds the
// context an overlay opens from.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzapp {
    public Context a;
}
