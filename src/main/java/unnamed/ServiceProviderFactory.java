package unnamed;

import android.content.Context;

/**
 * Each get() builds a new AdService from the current values of both providers; nothing is cached.
 */
public final class ServiceProviderFactory implements Provider {
  public final DependencyProvider<AdFormat> rzProvider;
  public final DependencyProvider<Context> contextProvider;

  public ServiceProviderFactory(
      DependencyProvider<AdFormat> rzProvider, DependencyProvider<Context> context) {
    this.rzProvider = rzProvider;
    this.contextProvider = context;
  }

  @Override
  public final Object get() {
    return new AdService(rzProvider.get(), contextProvider.get());
  }
}
