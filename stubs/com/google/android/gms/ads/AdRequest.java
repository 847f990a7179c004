// Stand-in for the Mobile Ads SDK's AdRequest, which no registry here serves: a request that carries
// nothing. Only the members the app calls.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /**
         * Builds an empty request, unlike the SDK's builder, which can also carry keywords and
         * extras.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
