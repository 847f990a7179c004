package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * Builds a new AdSession on each get() call.
 */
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

    public ContextProviderFactory(Provider<Context> context2, Provider<DataStore> dataStore2, Provider<SignalSettings> settings2, Provider<Credential> credential2, Provider<Notifier> notifier2, Provider<TaskScheduler> scheduler2, Provider<Executor> executor, Provider<ThreadPoolProvider> threadPool2, Provider<MetricsSink> metrics2, Provider<ScheduledExecutorService> scheduledExecutor2) {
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
