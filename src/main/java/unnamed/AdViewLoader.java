/*
 * Loads a banner ad through components built by an AdComponentFactory. loadAd writes the unit id
 * and payload into the shared RequestParams, builds a banner component with listener, slot,
 * mediation, timer and container modules, and starts its load. It keeps the returned future, so
 * isLoading refuses a second request until that future is done. The outcome reaches the caller's
 * listener through a BannerLoadCallback run on the loader's executor. isVisibleToUser checks, with
 * the power and keyguard services, whether the container's parent view is visible.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import javax.annotation.concurrent.GuardedBy;

public final class AdViewLoader implements AdRequestLoader<AdResponse> {
    public final Context context;
    public final Executor executor;

    public final AdComponentFactory requestFactory;
    public final AdEventListener listener;
    public final SignalsProvider signalsProvider;
    @GuardedBy("this")
    public final RequestParams requestParams;
    /**
     * Created once in the constructor and wrapped in a new TimerModule on every load, so all loads
     * by this loader share the same timer state.
     */
    public final TimerState timerState;

    /**
     * A FrameLayout made by the loader itself, not the AdContainer passed to the constructor; it
     * goes into each ContainerModule, and isVisibleToUser checks its parent.
     */
    public final ViewGroup container;

    /**
     * Read on every loadAd and wrapped in a new AdSlotModule.
     */
    public AdSlot adSlot;

    public AdViewLoader(Context context, Executor executor, AdContainer container, AdComponentFactory requestFactory, AdEventListener listener,
                        SignalsProvider signalsProvider, RequestParams requestParams) {
        this.context = context;
        this.executor = executor;
        this.requestFactory = requestFactory;
        this.listener = listener;
        this.signalsProvider = signalsProvider;
        this.requestParams = requestParams;
        this.timerState = requestFactory.createTimerState();
        this.container = new FrameLayout(context);
        // Here container is the constructor's AdContainer parameter, which shadows the FrameLayout
        // field; loadAd later reads its fluid flag through requestParams.
        requestParams.container = container;
    }

    @GuardedBy("this")
    public ObservableFuture<AdResponse> pendingFuture;

    @Override
    public final boolean loadAd(ProtoPayload request, String adUnitId, LoadOptions options, AdLoadListener<? super AdResponse> loadListener) {
        if (adUnitId == null) {
            // A null unit id is reported asynchronously on the executor rather than thrown.
            this.executor.execute(new NoAdSlotRunnable(this));
            return false;
        }

        if (isLoading()) {
            return false;
        }
        // RequestParams is changed in place, so each call overwrites the previous unit id and
        // payload before the spec is built.
        RequestParams params = this.requestParams;
        params.adUnitId = adUnitId;
        params.payload = request;
        RequestSpec spec = params.build();
        // With rejectFluidSize on, a fluid container fails at once with INVALID_AD_SIZE, sent to
        // the listener if there is one, and no component is built.
        if (BannerFlags.rejectFluidSize.get().booleanValue() && this.requestParams.container.fluid) {
            AdEventListener listener = this.listener;
            if (listener != null) {
                listener.onError(ErrorUtils.createError(ErrorCode.INVALID_AD_SIZE, null, null));
            }
            return false;
        }
        Flag<Boolean> flag = Flags.useReducedBannerListeners;
        BannerComponentBuilder builder;
        ContainerModule containerModule;
        // With the flag on, only the load and app event listeners are registered.
        if (FlagRegistry.instance.flags.get(flag).booleanValue()) {
            builder = requestFactory.newBannerBuilder();
            RequestContext.Builder contextBuilder = new RequestContext.Builder();
            contextBuilder.context = context;
            contextBuilder.spec = spec;
            RequestContext requestContext = contextBuilder.build();
            builder.requestContext = requestContext;
            ListenerBundle.Builder listenersBuilder = new ListenerBundle.Builder();
            listenersBuilder.addLoadListener(this.listener, this.executor);
            listenersBuilder.addAppEventListener(this.listener, this.executor);
            builder.listeners = listenersBuilder.build();
            builder.adSlotModule = new AdSlotModule(adSlot);
            builder.mediationModule = new MediationModule(MediationConfig.DEFAULT, null);
            builder.timerModule = new TimerModule(timerState);
            containerModule = new ContainerModule(container);
        } else {
            builder = requestFactory.newBannerBuilder();
            RequestContext.Builder contextBuilder = new RequestContext.Builder();
            contextBuilder.context = context;
            contextBuilder.spec = spec;
            RequestContext requestContext = contextBuilder.build();
            builder.requestContext = requestContext;
            ListenerBundle.Builder listenersBuilder = new ListenerBundle.Builder();
            listenersBuilder.addLoadListener(this.listener, this.executor);
            listenersBuilder.addEventListener(this.listener, this.executor);
            listenersBuilder.addEventListener(this.signalsProvider, this.executor);
            AdEventListener adListener = this.listener;
            Executor adExecutor = this.executor;
            listenersBuilder.adListeners.add(new ListenerEntry<>(adListener, adExecutor));
            listenersBuilder.addImpressionListener(this.listener, this.executor);
            listenersBuilder.addClickListener(this.listener, this.executor);
            listenersBuilder.addOpenListener(this.listener, this.executor);
            listenersBuilder.addAppEventListener(this.listener, this.executor);
            AdEventListener videoListener = this.listener;
            Executor videoExecutor = this.executor;
            listenersBuilder.videoListeners.add(new ListenerEntry<>(videoListener, videoExecutor));
            builder.listeners = listenersBuilder.build();
            builder.adSlotModule = new AdSlotModule(adSlot);
            builder.mediationModule = new MediationModule(MediationConfig.DEFAULT, null);
            builder.timerModule = new TimerModule(timerState);
            containerModule = new ContainerModule(container);
        }
        // The two branches differ only in listeners; the slot, mediation, timer and container
        // modules are built the same way.
        builder.containerModule = containerModule;
        BannerComponent component = builder.build();
        ObservableFuture future = component.adLoader().load();
        // The future is stored before the callback is attached, so a later loadAd call sees a
        // pending load.
        pendingFuture = future;
        BannerLoadCallback callback = new BannerLoadCallback(this, loadListener, component);
        Executor callbackExecutor = this.executor;
        // The runner passes the future's outcome to BannerLoadCallback, which also holds this
        // loader and the component; it is registered on the future with the loader's executor.
        FutureCallbackRunner runner = new FutureCallbackRunner<>(future, callback);
        ((ObservableFutureBase) future).listeners.add(runner, callbackExecutor);
        return true;
    }

    /**
     * Returns false when the container has no parent View. Otherwise it delegates to
     * AppUtils.isViewVisible, passing the parent, the PowerManager and the KeyguardManager, each
     * null when unavailable.
     */
    public final boolean isVisibleToUser() {
        ViewParent parent = this.container.getParent();
        if (!(parent instanceof View)) {
            return false;
        }
        View view = (View) parent;
        AppUtils appUtils = AppGlobals.instance.utils;
        Context context = view.getContext();
        Context applicationContext = context.getApplicationContext();
        // The power service comes from the application context; if that context is null, no
        // manager is passed.
        PowerManager manager = applicationContext != null ? (PowerManager) applicationContext.getSystemService("power")
                : null;
        // The keyguard service comes from the parent view's own context, and the instanceof check
        // admits only a real KeyguardManager.
        Object systemService = context.getSystemService("keyguard");
        return AppUtils.isViewVisible(view, manager,
                systemService != null && systemService instanceof KeyguardManager ? (KeyguardManager) systemService
                : null);
    }

    @Override
    public final boolean isLoading() {
        Future pendingFuture = this.pendingFuture;
        // True only between the start of a load and the completion of its future; a null future
        // (never loaded) counts as idle.
        return pendingFuture != null && !pendingFuture.isDone();
    }
}
