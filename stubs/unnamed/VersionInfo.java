// Stand-in for the Mobile Ads SDK's version record, which no registry here serves.
package unnamed;

public class VersionInfo {
    public static VersionInfo current() {
        return new VersionInfo();
    }
}
