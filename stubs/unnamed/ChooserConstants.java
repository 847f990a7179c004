// Stand-in for the Mobile Ads SDK's choice of ad executors, which no registry here serves.
package unnamed;

import java.util.concurrent.Executors;

public class ChooserConstants {
    public static final AdFormat OPTION_A = new AdFormat(Executors.newCachedThreadPool());
    public static final AdFormat OPTION_C = new AdFormat(Executors.newSingleThreadExecutor());
    public static final AdFormat OPTION_D = new AdFormat(Executors.newFixedThreadPool(2));
}
