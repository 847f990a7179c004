/*
 * Provider that creates a new PatternFinder on every get call.
 */
package unnamed;

import javax.inject.Provider;

public final class DefaultSupplier implements Provider {
  @Override
  public final Object get() {
    return new PatternFinder();
  }
}
