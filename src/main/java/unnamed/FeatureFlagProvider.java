package unnamed;

import javax.inject.Provider;

public final class FeatureFlagProvider implements Provider {
    @Override
    public final Object get() {
        AdFormat adFormat;
        Boolean parcelable = FlagRegistry.instance.flags.get(Flags.primaryFlag);
        if (parcelable.booleanValue()) {
            adFormat = ChooserConstants.OPTION_C;
        } else {
            Boolean parcelable2 = FlagRegistry.instance.flags.get(Flags.secondaryFlag);
            if (parcelable2.booleanValue()) {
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
