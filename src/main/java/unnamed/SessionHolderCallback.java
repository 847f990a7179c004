/*
 * Load listener that stores a loaded SessionState in its SessionHolder and activates it, or clears
 * the session on failure.
 */
package unnamed;

public final class SessionHolderCallback implements AdLoadListener {
    public final SessionHolder owner;

    public SessionHolderCallback(SessionHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object session) {
        SessionHolder owner = this.owner;
        SessionState state = (SessionState) session;
        // Assignment and activation happen under the holder's monitor, so code synchronizing on
        // the holder never sees the session half set.
        synchronized (owner) {
            owner.session = state;
            state.activate();
        }
    }

    @Override
    public final void onFailure() {
        SessionHolder owner = this.owner;
        synchronized (owner) {
            owner.session = null;
        }
    }
}
