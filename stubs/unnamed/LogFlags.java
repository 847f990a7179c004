// Stand-in for the Mobile Ads SDK's verbose-log switch, which no registry here serves: it is off.
package unnamed;

public class LogFlags {
    public static final Flag<Boolean> enabledFlag = new Flag<>(false);
}
