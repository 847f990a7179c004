package unnamed;

import android.content.Context;

public final class ContextSessionProvider implements ValueFactory {
    public final DependencyProvider<Context> contextProvider;
    public final DependencyProvider<Credential> credentialProvider;
    public final DependencyProvider<SessionConfig> configProvider;

    public ContextSessionProvider(DependencyProvider<Context> contextProvider, DependencyProvider<Credential> credentialProvider, DependencyProvider<SessionConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.credentialProvider = credentialProvider;
        this.configProvider = configProvider;
    }

    /**
     * Each call reads the context, credential and config providers in that order and builds a new
     * ContextSession from them.
     */
    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        Credential credential = this.credentialProvider.get();
        SessionConfig session = this.configProvider.get();
        return new ContextSession(context, credential, session);
    }
}
