/*
 * Provider that builds a ContextSession from a context, a credential and a session config, each
 * taken from its own injected provider.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ContextSessionProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<Credential> credentialProvider;
    public final Provider<SessionConfig> configProvider;

    public ContextSessionProvider(Provider<Context> contextProvider, Provider<Credential> credentialProvider, Provider<SessionConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.credentialProvider = credentialProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        Credential credential = this.credentialProvider.get();
        SessionConfig session = this.configProvider.get();
        return new ContextSession(context, credential, session);
    }
}
