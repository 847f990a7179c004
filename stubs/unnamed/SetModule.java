// Stand-in for the Mobile Ads SDK's module of bound listeners, which no registry here serves.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class SetModule {
    public final Set<ListenerBinding<AdEventListener>> elements = new HashSet<>();
}
