package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a new ServiceImpl on each get() call.
 */
public final class ServiceProviderFactory implements Provider {
    public final DependencyProvider<ServiceConfig> config;
    public final DependencyProvider<ThreadPoolProvider> threadPool;
    public final DependencyProvider<ServiceRegistry> registry;
    public final DependencyProvider<SignalCache> cache;
    public final DependencyProvider<ServiceLogger> logger;
    public final DependencyProvider<ServiceStore> store;
    public final DependencyProvider<Executor> executor;
    public final DependencyProvider<Executor> backgroundExecutor;
    public final DependencyProvider<ServiceOptions> options;

    public ServiceProviderFactory(DependencyProvider<ServiceConfig> config, DependencyProvider<ThreadPoolProvider> threadPool, DependencyProvider<ServiceRegistry> registry, DependencyProvider<SignalCache> cache, DependencyProvider<ServiceLogger> logger, DependencyProvider<ServiceStore> store, DependencyProvider<Executor> executor, DependencyProvider<Executor> backgroundExecutor, DependencyProvider<ServiceOptions> options) {
        this.config = config;
        this.threadPool = threadPool;
        this.registry = registry;
        this.cache = cache;
        this.logger = logger;
        this.store = store;
        this.executor = executor;
        this.backgroundExecutor = backgroundExecutor;
        this.options = options;
    }

    /**
     * Same result as calling the constructor directly.
     */
    public static ServiceProviderFactory create(DependencyProvider<ServiceConfig> config, DependencyProvider<ThreadPoolProvider> threadPool, DependencyProvider<ServiceRegistry> registry, DependencyProvider<SignalCache> cache, DependencyProvider<ServiceLogger> logger, DependencyProvider<ServiceStore> store, DependencyProvider<Executor> executor, DependencyProvider<Executor> backgroundExecutor, DependencyProvider<ServiceOptions> options) {
        ServiceProviderFactory serviceProviderFactory = new ServiceProviderFactory(config, threadPool, registry, cache, logger, store, executor, backgroundExecutor, options);
        return serviceProviderFactory;
    }

    @Override
    public final Object get() {
        ServiceConfig serviceConfig = this.config.get();
        ThreadPoolProvider threadPoolProvider = this.threadPool.get();
        ServiceRegistry serviceRegistry = this.registry.get();
        SignalCache signalCache = this.cache.get();
        ServiceLogger serviceLogger = this.logger.get();
        ServiceStore serviceStore = this.store.get();
        // Both executors share the type Executor, so only position tells them apart. This one goes
        // seventh and the background executor goes eighth. Swapping them still compiles.
        Executor executor = this.executor.get();
        Executor executor2 = this.backgroundExecutor.get();
        ServiceOptions serviceOptions = this.options.get();
        // Arguments are positional and must follow the ServiceImpl parameter order.
        ServiceImpl serviceImpl = new ServiceImpl(serviceConfig, threadPoolProvider, serviceRegistry, signalCache, serviceLogger, serviceStore, executor, executor2, serviceOptions);
        return serviceImpl;
    }
}
