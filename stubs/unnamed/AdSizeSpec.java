// Stand-in for the Mobile Ads SDK's ad size, which no registry here serves.
package unnamed;


public class AdSizeSpec {
    public static AdSizeSpec createDefault() {
        return new AdSizeSpec();
    }
}
