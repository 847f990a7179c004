/*
 * Provider that pairs the current AdRequestInfo with a JSONObject, each taken from its own
 * provider, into a new ModuleSession on every get.
 */
package unnamed;

import javax.inject.Provider;

import org.json.JSONObject;

public final class ModuleSessionProvider implements Provider {
    public final Provider<AdRequestInfo> sessionProvider;
    public final Provider<JSONObject> jsonProvider;

    public ModuleSessionProvider(Provider<AdRequestInfo> sessionProvider, Provider<JSONObject> jsonProvider) {
        this.sessionProvider = sessionProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final Object get() {
        return new ModuleSession(this.sessionProvider.get(), this.jsonProvider.get());
    }
}
