/*
 * Runnable that, while holding the owner's lock, marks the owner inactive and tells each
 * subscriber, but only when the owner is both active and ready; otherwise it does nothing.
 */
package unnamed;

public final class ReleaseFlagRunnable implements Runnable {
    public final ManagedFlags owner;

    public ReleaseFlagRunnable(ManagedFlags managedFlags) {
        this.owner = managedFlags;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            ManagedFlags managedFlags = this.owner;
            if (managedFlags.active && managedFlags.ready) {
                // Cleared before notifying, so a second run finds the owner inactive and sends no
                // repeat calls.
                managedFlags.active = false;
                for (FlagSubscriber subscriber : this.owner.listeners) {
                    try {
                        subscriber.setActive(false);
                    } catch (Exception e) {
                        // a failing subscriber must not stop the others
                    }
                }
            }
        }
    }
}
