// Stand-in for the Mobile Ads SDK's executor for ad size work, which no registry here serves.
package unnamed;

import java.util.concurrent.Executors;

public class AdFormats {
    public static AdFormat adSize() {
        return new AdFormat(Executors.newSingleThreadExecutor());
    }
}
