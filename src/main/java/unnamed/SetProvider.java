/*
 * Provider that returns the module's elements set itself, the same reference rather than a copy.
 * Before returning, it passes the set through ParcelHelper.checkNotNull with a message about
 * non-null @Provides methods.
 */
package unnamed;

import java.util.Set;

import javax.inject.Provider;

/** A {@link Provider} implementation for a {@link Set} binding. */
public final class SetProvider implements Provider {
  public final SetModule module;

  public SetProvider(SetModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    Set<ListenerBinding<AdEventListener>> elements = module.elements;
    ParcelHelper.checkNotNull(elements, "Cannot return null from a non-@Nullable @Provides method");
    return elements;
  }
}
