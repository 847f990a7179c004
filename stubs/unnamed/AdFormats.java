// Stand-in for the Mobile Ads SDK's executor for ad size work, which no registry here serves: one
// shared executor.
package unnamed;

import java.util.concurrent.Executors;

public class AdFormats {
    private static final AdFormat AD_SIZE = new AdFormat(Executors.newSingleThreadExecutor());

    public static AdFormat adSize() {
        return AD_SIZE;
    }
}
