// Stand-in for the Mobile Ads SDK's flag values, which no registry here serves.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Map<Flag<?>, Boolean> flagValues = new HashMap<>();

    public boolean read(Flag<Boolean> flag) {
        return flag.get();
    }
}
