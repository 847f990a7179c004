/*
 * Chooses an ad format from two flags in the shared flag registry. It returns OPTION_C when the
 * primary flag is true, otherwise OPTION_A when the secondary flag is true, and otherwise
 * OPTION_D.
 */
package unnamed;

import javax.inject.Provider;

public final class FeatureFlagProvider implements Provider {
    @Override
    public final Object get() {
        AdFormat adFormat;
        // The Boolean is unboxed directly, so a null from the map lookup throws
        // NullPointerException.
        Boolean primaryEnabled = FlagRegistry.instance.flags.get(Flags.primaryFlag);
        if (primaryEnabled.booleanValue()) {
            adFormat = ChooserConstants.OPTION_C;
        } else {
            Boolean secondaryEnabled = FlagRegistry.instance.flags.get(Flags.secondaryFlag);
            if (secondaryEnabled.booleanValue()) {
                adFormat = ChooserConstants.OPTION_A;
            } else {
                adFormat = ChooserConstants.OPTION_D;
            }
        }
        ParcelHelper.checkNotNull(adFormat,
                "Cannot return null from a non-@Nullable @Provides method");
        return adFormat;
    }
}
