// Stand-in for the Mobile Ads SDK's shared executors, which no registry here serves: callbacks run
// where the future completes.
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public class SharedExecutors {
    public static final Executor callbackExecutor = MoreExecutors.directExecutor();
}
