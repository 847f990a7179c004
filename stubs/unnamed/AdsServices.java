// Stand-in for the Mobile Ads SDK's flag services, which no registry here serves.
package unnamed;


public class AdsServices {
    public static final AdsServices instance = new AdsServices();

    public final FlagRegistry flagRegistry = FlagRegistry.instance;
    public final FlagValues flagValues = FlagRegistry.instance.flags;
}
