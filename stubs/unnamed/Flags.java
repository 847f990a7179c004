// Stand-in for the Mobile Ads SDK's flag set, which no registry here serves: every flag is off.
package unnamed;

import android.content.Context;

public class Flags {
    public static final Flag<Boolean> initStatusFlag = new Flag<>(false);

    public static void init(Context context) {
        FlagRegistry.instance.flagValues.put(initStatusFlag, initStatusFlag.get());
    }
}
