// Stand-in for the Mobile Ads SDK's set filled later, which no registry here serves.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class DeferredSet {
    public final Set<String> target = new HashSet<>();
}
