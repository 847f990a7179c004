package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new AdSession on each get() call.
 */
public final class ContextProviderFactory implements Provider {
    public final DependencyProvider<Context> context;
    public final DependencyProvider<DataStore> dataStore;
    public final DependencyProvider<SignalSettings> settings;
    public final DependencyProvider<Credential> credential;
    public final DependencyProvider<Notifier> notifier;
    public final DependencyProvider<TaskScheduler> scheduler;
    public final DependencyProvider<ThreadPoolProvider> threadPool;
    public final DependencyProvider<MetricsSink> metrics;
    public final DependencyProvider<ScheduledExecutorService> scheduledExecutor;

    @Override
    public final Object get() {
        Context context2 = this.context.get();
        DataStore dataStore2 = this.dataStore.get();
        SignalSettings signalSettings = this.settings.get();
        Credential credential2 = this.credential.get();
        Notifier notifier2 = this.notifier.get();
        TaskScheduler taskScheduler = this.scheduler.get();
        // The ad format is not injected. It comes from AdFormatProvider.defaultFormat() on every
        // call.
        AdFormat provide = AdFormatProvider.defaultFormat();
        ThreadPoolProvider threadPoolProvider = this.threadPool.get();
        MetricsSink metricsSink = this.metrics.get();
        ScheduledExecutorService scheduledExecutorService = this.scheduledExecutor.get();
        // Arguments are positional. The format goes seventh, between the scheduler and the thread
        // pool.
        AdSession adSession = new AdSession(context2, dataStore2, signalSettings, credential2, notifier2, taskScheduler, provide, threadPoolProvider, metricsSink, scheduledExecutorService);
        return adSession;
    }

    public ContextProviderFactory(DependencyProvider<Context> context2, DependencyProvider<DataStore> dataStore2, DependencyProvider<SignalSettings> settings2, DependencyProvider<Credential> credential2, DependencyProvider<Notifier> notifier2, DependencyProvider<TaskScheduler> scheduler2, DependencyProvider<Executor> executor, DependencyProvider<ThreadPoolProvider> threadPool2, DependencyProvider<MetricsSink> metrics2, DependencyProvider<ScheduledExecutorService> scheduledExecutor2) {
        this.context = context2;
        this.dataStore = dataStore2;
        this.settings = settings2;
        this.credential = credential2;
        this.notifier = notifier2;
        this.scheduler = scheduler2;
        this.threadPool = threadPool2;
        this.metrics = metrics2;
        this.scheduledExecutor = scheduledExecutor2;
    }
}
