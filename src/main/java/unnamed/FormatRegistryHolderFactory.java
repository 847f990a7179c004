package unnamed;

import java.util.concurrent.Executor;

public final class FormatRegistryHolderFactory implements Provider {
  public final DependencyProvider<ComponentRegistry> componentRegistrySupplier;

  public FormatRegistryHolderFactory(
      DependencyProvider<Executor> executorSupplier,
      DependencyProvider<ComponentRegistry> dependencyProvider) {
    this.componentRegistrySupplier = dependencyProvider;
  }

  @Override
  public final Object get() {
    AdFormat adFormat = AdFormats.adSize();
    ComponentRegistry registry = this.componentRegistrySupplier.get();

    return new FormatRegistryHolder(adFormat, registry);
  }
}
