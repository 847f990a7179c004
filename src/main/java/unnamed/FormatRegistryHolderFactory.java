/*
 * Provider that builds a new FormatRegistryHolder on each get call. It combines the ad format from
 * AdFormats.adSize with a registry taken from the registry provider at that moment.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class FormatRegistryHolderFactory implements Provider {
  public final Provider<ComponentRegistry> componentRegistrySupplier;

  public FormatRegistryHolderFactory(
      Provider<Executor> executorSupplier,
      Provider<ComponentRegistry> dependencyProvider) {
    this.componentRegistrySupplier = dependencyProvider;
  }

  @Override
  public final Object get() {
    AdFormat adFormat = AdFormats.adSize();
    // The registry is fetched on every call rather than cached at construction.
    ComponentRegistry registry = this.componentRegistrySupplier.get();

    return new FormatRegistryHolder(adFormat, registry);
  }
}
