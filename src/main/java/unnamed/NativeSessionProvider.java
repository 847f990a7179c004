package unnamed;

import org.json.JSONObject;

public final class NativeSessionProvider implements ValueFactory {
    public final DependencyProvider<Credential> sessionSource;

    public NativeSessionProvider(DependencyProvider<Credential> sessionSource, DependencyProvider<String> stringProvider) {
        this.sessionSource = sessionSource;
    }

    /**
     * Each call builds a new session with a freshly generated id, the current credential, the
     * literal "native" and an empty JSON object.
     */
    @Override
    public final Object get() {
        Credential credential = this.sessionSource.get();

        AppUtils utils = AppGlobals.INSTANCE.utils;
        String id = AppUtils.generateId();
        JSONObject data = new JSONObject();

        return new NativeSession(id, credential, "native", data, true);
    }
}
