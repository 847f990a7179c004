/*
 * A dependency-injection factory that holds one Provider for each ServiceImpl constructor
 * argument. On every get() it asks each provider for a value and passes them all to a new
 * ServiceImpl. Nothing is cached here, so whether two calls share an argument depends only on the
 * providers supplied. The class implements the raw Provider type, so callers receive Object and
 * must cast it.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Builds a new ServiceImpl on each get() call.
 */
public final class ServiceImplProviderFactory implements Provider {
    /**
     * The providers are stored rather than their values, so every lookup is delayed until get()
     * and repeated on each call.
     */
    public final Provider<ServiceConfig> config;
    public final Provider<ThreadPoolProvider> threadPool;
    public final Provider<ServiceRegistry> registry;
    public final Provider<SignalCache> cache;
    public final Provider<ServiceLogger> logger;
    public final Provider<ServiceStore> store;
    public final Provider<Executor> executor;
    public final Provider<Executor> backgroundExecutor;
    public final Provider<ServiceOptions> options;

    /**
     * The arguments are stored as given, with no null checks, so a null provider fails only when
     * get() runs.
     */
    public ServiceImplProviderFactory(Provider<ServiceConfig> config, Provider<ThreadPoolProvider> threadPool, Provider<ServiceRegistry> registry, Provider<SignalCache> cache, Provider<ServiceLogger> logger, Provider<ServiceStore> store, Provider<Executor> executor, Provider<Executor> backgroundExecutor, Provider<ServiceOptions> options) {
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
    public static ServiceImplProviderFactory create(Provider<ServiceConfig> config, Provider<ThreadPoolProvider> threadPool, Provider<ServiceRegistry> registry, Provider<SignalCache> cache, Provider<ServiceLogger> logger, Provider<ServiceStore> store, Provider<Executor> executor, Provider<Executor> backgroundExecutor, Provider<ServiceOptions> options) {
        ServiceImplProviderFactory serviceProviderFactory = new ServiceImplProviderFactory(config, threadPool, registry, cache, logger, store, executor, backgroundExecutor, options);
        return serviceProviderFactory;
    }

    @Override
    public final Object get() {
        // The providers are resolved in parameter order, and one that throws stops construction
        // before any ServiceImpl exists.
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
        // Typed as Object because of the raw Provider interface; callers cast it to ServiceImpl.
        return serviceImpl;
    }
}
