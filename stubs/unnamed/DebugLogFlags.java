// Stand-in for the Mobile Ads SDK's developer-settings check switch, which no registry here serves:
// it is off.
package unnamed;

public class DebugLogFlags {
    public static final Flag<Boolean> checkDeveloperSettings = new Flag<>(false);
}
