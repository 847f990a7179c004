package unnamed;

import org.json.JSONObject;

public final class ModuleSessionProvider implements ValueFactory {
    public final DependencyProvider<AdRequestInfo> sessionProvider;
    public final DependencyProvider<JSONObject> jsonProvider;

    public ModuleSessionProvider(DependencyProvider<AdRequestInfo> sessionProvider, DependencyProvider<JSONObject> jsonProvider) {
        this.sessionProvider = sessionProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final Object get() {
        // Both providers are read on every call, so each get() builds a new ModuleSession from
        // their current values.
        return new ModuleSession(this.sessionProvider.get(), this.jsonProvider.get());
    }
}
