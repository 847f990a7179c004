package unnamed;

public final class FeatureFlagProvider implements Provider {
    @Override
    public final Object get() {
        AdFormat adFormat;
        Boolean parcelable = FlagRegistry.INSTANCE.flagStore.get(Flags.primaryFlag);
        if (parcelable.booleanValue()) {
            adFormat = ChooserConstants.OPTION_C;
        } else {
            Boolean parcelable2 = FlagRegistry.INSTANCE.flagStore.get(Flags.secondaryFlag);
            if (parcelable2.booleanValue()) {
                adFormat = ChooserConstants.OPTION_A;
            } else {
                adFormat = ChooserConstants.OPTION_D;
            }
        }
        ParcelHelper.requireNonNull(adFormat,
                "Cannot return null from a non-@Nullable @Provides method");
        return adFormat;
    }
}
