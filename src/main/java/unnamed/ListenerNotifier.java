/*
 * Holds a listener registry and, when notified, has it invoke onNotify on its listeners through
 * notifyEach.
 */
package unnamed;

public final class ListenerNotifier implements Notifiable {
    public final ListenerRegistry registry;

    public ListenerNotifier(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void notifyListeners() {
        this.registry.notifyEach(UiCallbacks::onNotify);
    }
}
