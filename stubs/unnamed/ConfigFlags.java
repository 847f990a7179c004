// Stand-in for the Mobile Ads SDK's crash-report flag, which no registry here serves: it is off.
package unnamed;

public class ConfigFlags {
    public static final Flag<Boolean> disableCrashReporting = new Flag<>(false);
}
