// Stand-in for the Mobile Ads SDK's default ad executor, which no registry here serves.
package unnamed;

import java.util.concurrent.Executors;

public class AdFormatProvider {
    public static AdFormat defaultFormat() {
        return new AdFormat(Executors.newSingleThreadExecutor());
    }
}
