// Stand-in for the Mobile Ads SDK's handler of a message from an ad's JavaScript, which no registry
// here serves.
package unnamed;

import java.util.Map;

public interface EventHandler {
    void handle(Object target, Map args);
}
