// Stand-in for the Mobile Ads SDK's service, which no registry here serves.
package unnamed;

import java.util.concurrent.Executor;

public class ServiceImpl {
    public ServiceImpl(ThreadPoolProvider threadPool, Executor executor, Host host) {
    }

    public ServiceImpl(ServiceConfig config, ThreadPoolProvider threadPool, ServiceRegistry registry,
            SignalCache cache, ServiceLogger logger, ServiceStore store, Executor executor,
            Executor backgroundExecutor, ServiceOptions options) {
    }
}
