// Stand-in for the Mobile Ads SDK's set of ad listeners, each with its executor, which no registry
// here serves.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ListenerBundle {
    public final List<ListenerEntry<AdEventListener>> listeners;

    public ListenerBundle(List<ListenerEntry<AdEventListener>> listeners) {
        this.listeners = listeners;
    }

    public static class Builder {
        public final List<ListenerEntry<AdEventListener>> entries = new ArrayList<>();
        public final List<ListenerEntry<AdEventListener>> adListeners = new ArrayList<>();
        public final List<ListenerEntry<AdEventListener>> videoListeners = new ArrayList<>();

        public void addLoadListener(AdEventListener listener, Executor executor) {
            entries.add(new ListenerEntry<>(listener, executor));
        }

        public void addAppEventListener(AdEventListener listener, Executor executor) {
            entries.add(new ListenerEntry<>(listener, executor));
        }

        public void addEventListener(AdEventListener listener, Executor executor) {
            entries.add(new ListenerEntry<>(listener, executor));
        }

        public void addImpressionListener(AdEventListener listener, Executor executor) {
            entries.add(new ListenerEntry<>(listener, executor));
        }

        public void addClickListener(AdEventListener listener, Executor executor) {
            entries.add(new ListenerEntry<>(listener, executor));
        }

        public void addOpenListener(AdEventListener listener, Executor executor) {
            entries.add(new ListenerEntry<>(listener, executor));
        }

        public ListenerBundle build() {
            List<ListenerEntry<AdEventListener>> all = new ArrayList<>(entries);
            all.addAll(adListeners);
            all.addAll(videoListeners);
            return new ListenerBundle(all);
        }
    }
}
