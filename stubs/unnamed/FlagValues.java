// Stand-in for the Mobile Ads SDK's store of flag values, which no registry here serves: a flag
// that was never set reads as its default; it lists the flags that were set.
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FlagValues implements Iterable<Flag<?>> {
    private final Map<Flag<?>, Object> values = new HashMap<>();

    public <T> void put(Flag<T> flag, T value) {
        values.put(flag, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Flag<T> flag) {
        return values.containsKey(flag) ? (T) values.get(flag) : flag.get();
    }

    @Override
    public Iterator<Flag<?>> iterator() {
        return values.keySet().iterator();
    }
}
