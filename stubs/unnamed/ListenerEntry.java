// Stand-in for the Mobile Ads SDK's listener with the executor it is called on, which no registry
// here serves.
package unnamed;

import java.util.concurrent.Executor;

public class ListenerEntry<T> {
    public final T listener;
    public final Executor executor;

    public ListenerEntry(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
