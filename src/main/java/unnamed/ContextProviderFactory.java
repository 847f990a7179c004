/*
 * Injection provider that, on each get, pulls one value from nine injected providers, takes the ad
 * format from AdFormatProvider.defaultFormat() instead of a provider, and builds a new AdSession
 * from the ten values. Whether sessions share a dependency depends on whether its provider returns
 * a cached or a fresh value.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class ContextProviderFactory implements Provider {
    public final Provider<Context> context;
    public final Provider<DataStore> dataStore;
    public final Provider<SignalSettings> settings;
    public final Provider<Credential> credential;
    public final Provider<Notifier> notifier;
    public final Provider<TaskScheduler> scheduler;
    public final Provider<ThreadPoolProvider> threadPool;
    public final Provider<MetricsSink> metrics;
    public final Provider<ScheduledExecutorService> scheduledExecutor;

    /**
     * Returns Object because the class implements the raw Provider type, so callers cast the
     * result to AdSession.
     */
    @Override
    public final Object get() {
        Context context = this.context.get();
        DataStore dataStore = this.dataStore.get();
        SignalSettings signalSettings = this.settings.get();
        Credential credential = this.credential.get();
        Notifier notifier = this.notifier.get();
        TaskScheduler taskScheduler = this.scheduler.get();
        // The format is fixed by this static call, so a different format needs a change in
        // AdFormatProvider rather than in the injected graph.
        AdFormat format = AdFormatProvider.defaultFormat();
        ThreadPoolProvider threadPoolProvider = this.threadPool.get();
        MetricsSink metricsSink = this.metrics.get();
        ScheduledExecutorService scheduledExecutorService = this.scheduledExecutor.get();
        // Arguments go in AdSession's positional order, with the format between the task scheduler
        // and the thread pool provider; keep this order when adding or removing a dependency.
        return new AdSession(context, dataStore, signalSettings, credential, notifier, taskScheduler, format, threadPoolProvider, metricsSink, scheduledExecutorService);
    }

    public ContextProviderFactory(Provider<Context> context, Provider<DataStore> dataStore, Provider<SignalSettings> settings, Provider<Credential> credential, Provider<Notifier> notifier, Provider<TaskScheduler> scheduler, Provider<Executor> executor, Provider<ThreadPoolProvider> threadPool, Provider<MetricsSink> metrics, Provider<ScheduledExecutorService> scheduledExecutor) {
        this.context = context;
        this.dataStore = dataStore;
        this.settings = settings;
        this.credential = credential;
        this.notifier = notifier;
        this.scheduler = scheduler;
        this.threadPool = threadPool;
        this.metrics = metrics;
        this.scheduledExecutor = scheduledExecutor;
    }
}
