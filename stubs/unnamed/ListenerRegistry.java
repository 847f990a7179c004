// Stand-in for the Mobile Ads SDK's registry of user interface listeners, which no registry here
// serves.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    public final List<UiCallbacks> listeners = new ArrayList<>();

    public synchronized void notifyEach(ListenerInvocation<UiCallbacks> invocation) {
        for (UiCallbacks listener : listeners) {
            invocation.invoke(listener);
        }
    }
}
