// Stand-in for the Mobile Ads SDK's default ad executor, which no registry here serves: one shared
// executor.
package unnamed;

import java.util.concurrent.Executors;

public class AdFormatProvider {
    private static final AdFormat DEFAULT = new AdFormat(Executors.newSingleThreadExecutor());

    public static AdFormat defaultFormat() {
        return DEFAULT;
    }
}
