// Stand-in for the Mobile Ads SDK's banner flags, which no registry here serves: all are off.
package unnamed;


public class BannerFlags {
    public static final Flag<Boolean> rejectFluidSize = new Flag<>(false);
}
