/*
 * Provider that builds a NativeSession on each get from the current credential, a newly generated
 * id, the type string "native", an empty JSON object and true.
 */
package unnamed;

import javax.inject.Provider;

import org.json.JSONObject;

public final class NativeSessionProvider implements Provider {
    public final Provider<Credential> sessionSource;

    public NativeSessionProvider(Provider<Credential> sessionSource, Provider<String> stringProvider) {
        this.sessionSource = sessionSource;
    }

    @Override
    public final Object get() {
        Credential credential = this.sessionSource.get();

        AppUtils utils = AppGlobals.instance.utils;
        String id = AppUtils.generateId();
        JSONObject data = new JSONObject();

        return new NativeSession(id, credential, "native", data, true);
    }
}
