/*
 * Provider that returns a new Registry on every get call rather than a shared one.
 */
package unnamed;

import javax.inject.Provider;

public final class ObjectProvider implements Provider {
    @Override
    public final Object get() {
        return new Registry();
    }
}
