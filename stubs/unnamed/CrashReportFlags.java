// Stand-in for the Mobile Ads SDK's crash-report switch, which no registry here serves: reporting
// is off.
package unnamed;

public class CrashReportFlags {
    public static final Flag<Boolean> reportingEnabled = new Flag<>(false);
}
