// Stand-in for the Mobile Ads SDK's client registry, which no registry here serves: it only reads
// flags.
package unnamed;

public class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    public final FlagRegistry flagReader = FlagRegistry.instance;
}
