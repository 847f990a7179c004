/*
 * Injection provider that takes a NativeAdLoader from the wrapped provider, passes it through
 * ParcelHelper.checkNotNull and returns it as a NativeAd.
 */
package unnamed;

import javax.inject.Provider;

public final class NonNullProviderFactory implements Provider {
    public final Provider<NativeAdLoader> provider;

    public NonNullProviderFactory(ProviderModule providerModule, Provider<NativeAdLoader> dependencyProvider) {
        this.provider = dependencyProvider;
    }

    @Override
    public final Object get() {
        NativeAdLoader nativeAdLoader = this.provider.get();
        ParcelHelper.checkNotNull(nativeAdLoader, "Cannot return null from a non-@Nullable @Provides method");
        // The cast throws ClassCastException if the loader is not a NativeAd.
        return (NativeAd) nativeAdLoader;
    }
}
