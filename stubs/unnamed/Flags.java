// Stand-in for the Mobile Ads SDK's flag set, which no registry here serves: every flag is off.
package unnamed;

import android.content.Context;

public class Flags {
    public static final Flag<Boolean> initStatusFlag = new Flag<>(false);
    public static final Flag<Boolean> useReducedBannerListeners = new Flag<>(false);
    public static final Flag<Boolean> decodeBoundsFlag = new Flag<>(false);
    public static final Flag<Integer> sampleSizeFlag = new Flag<>(1024 * 1024);
    public static final Flag<Boolean> primaryFlag = new Flag<>(false);
    public static final Flag<Boolean> secondaryFlag = new Flag<>(false);
    public static final Flag<String> PATTERN = new Flag<>("");

    public static void init(Context context) {
        FlagRegistry.instance.flags.put(initStatusFlag, initStatusFlag.get());
    }
}
