/*
 * Provider that builds a new AdService on each get call. It queries its format and context
 * providers at that moment, not at construction, so each service gets their current values.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ServiceProviderFactory implements Provider {
  public final Provider<AdFormat> formatProvider;
  public final Provider<Context> contextProvider;

  public ServiceProviderFactory(
      Provider<AdFormat> formatProvider, Provider<Context> context) {
    this.formatProvider = formatProvider;
    this.contextProvider = context;
  }

  @Override
  public final Object get() {
    return new AdService(formatProvider.get(), contextProvider.get());
  }
}
