package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get() builds a new AdService from the current values of both providers; nothing is cached.
 */
public final class ServiceProviderFactory implements Provider {
  public final Provider<AdFormat> rzProvider;
  public final Provider<Context> contextProvider;

  public ServiceProviderFactory(
      Provider<AdFormat> rzProvider, Provider<Context> context) {
    this.rzProvider = rzProvider;
    this.contextProvider = context;
  }

  @Override
  public final Object get() {
    return new AdService(rzProvider.get(), contextProvider.get());
  }
}
