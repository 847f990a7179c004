/*
 * Provider that returns a new ProvidedHolder on every get call.
 */
package unnamed;

import javax.inject.Provider;

public final class ProvidedHolderFactory implements Provider {

  public ProvidedHolderFactory() {}

  @Override
  public final Object get() {
    return new ProvidedHolder();
  }
}
