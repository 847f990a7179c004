// Stand-in for the Mobile Ads SDK's executor for ad work, which no registry here serves: Guava's
// listening executor over a plain executor.
package unnamed;

import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutorService;

public class AdFormat extends ForwardingListeningExecutorService {
    public final ListeningExecutorService executor;

    public AdFormat(ExecutorService executor) {
        this.executor = MoreExecutors.listeningDecorator(executor);
    }

    @Override
    protected ListeningExecutorService delegate() {
        return executor;
    }
}
