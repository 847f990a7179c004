// Stand-in for the Mobile Ads SDK's flag values, which no registry here serves.
package unnamed;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final FlagValues flags = new FlagValues();

    public boolean read(Flag<Boolean> flag) {
        return flags.get(flag);
    }
}
