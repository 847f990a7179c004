// Stand-in for the Mobile Ads SDK's switch with subscribers, which no registry here serves.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ManagedFlags {
    public final Object lock = new Object();
    public final List<FlagSubscriber> listeners = new ArrayList<>();
    public boolean active;
    public boolean ready;
}
