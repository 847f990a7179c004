/*
 * Builds a read-only copy of backingMap on the first getUnmodifiableView call and returns that
 * same copy on every later call.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A thread-safe lazily-generated unmodifiable map.
 *
 */
public final class LazyUnmodifiableMap {
    public final Map<String, String> backingMap = new HashMap<>();
    public Map<String, String> unmodifiableView = null;

    public final synchronized Map<String, String> getUnmodifiableView() {
        if (unmodifiableView == null) {
            // The copy is a snapshot, so entries added to backingMap after the first call never
            // show up in the view.
            unmodifiableView = Collections.unmodifiableMap(new HashMap<>(backingMap));
        }
        return unmodifiableView;
    }
}
