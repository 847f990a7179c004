/*
 * Provider that returns a new ProvidedState on every get call.
 */
package unnamed;

import javax.inject.Provider;

public final class ProvidedStateFactory implements Provider {

  public ProvidedStateFactory() {}

  @Override
  public final Object get() {
    return new ProvidedState();
  }
}
