// Stand-in for the Mobile Ads SDK's debug-logging state, which no registry here serves.
package unnamed;

public class AdDebugState {
    public static final Object lock = new Object();
    public static boolean enabled;
}
