/*
 * Asks the owner's listener registry to call onNotify on its listeners. The registry is read from
 * the owner on each call.
 */
package unnamed;

public final class DelegatingListenerNotifier implements Notifiable {
    public final AdViewHost owner;

    public DelegatingListenerNotifier(AdViewHost owner) {
        this.owner = owner;
    }

    @Override
    public final void notifyListeners() {
        this.owner.listenerRegistry.notifyEach(UiCallbacks::onNotify);
    }
}
