package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Builder for {@link SettableFuture}. */
public final class FutureBuilder<O> {
  public final FutureContext context;
  // Supplies the name when none is given.
  public final Object tag;
  public final String name;
  public final ListenableFuture<?> future;
  public final List<ListenableFuture<?>> dependencies;
  public final ListenableFuture<O> source;

  public FutureBuilder(
      FutureContext context,
      Object tag,
      ListenableFuture<?> future,
      List<ListenableFuture<?>> dependencies,
      ListenableFuture<O> source) {
    // Passes a null name, so build falls back to the tag's name.
    this(context, tag, null, future, dependencies, source);
  }

  public FutureBuilder(
      FutureContext context,
      Object tag,
      String name,
      ListenableFuture<?> future,
      List<ListenableFuture<?>> dependencies,
      ListenableFuture<O> source) {
    this.context = context;
    this.tag = tag;
    this.name = name;
    this.future = future;
    this.dependencies = dependencies;
    this.source = source;
  }

  /**
   * Transforms the source into the given future, see {@link #transformAsyncOn}, on the shared
   * callback executor.
   */
  public <O2> FutureBuilder<O2> then(ListenableFuture<O2> next) {
    return transformAsyncOn(new FixedFutureFunction(next), SharedExecutors.callbackExecutor);
  }

  /**
   * Creates the resulting future, registers it with the context and attaches listeners to it and
   * to the base future.
   */
  public SettableFuture<O> build() {
    Object tag = this.tag;
    String name = this.name;
    // With no explicit name, tag must be a TaskTag, or this cast throws.
    if (name == null) {
      name = ((TaskTag) tag).name;
    }

    SettableFuture<O> dependent = new SettableFuture<>(tag, name, source);
    // The dependent future is registered with the context before any listener is attached.
    context.pendingFutures.add(dependent);

    // SuccessCallback runs on the callback executor when the base future completes, not when the
    // source does.
    future.addListener(
        new SuccessCallback(this, dependent), SharedExecutors.callbackExecutor);

    dependent.addListener(
        new CallbackFuture<O>(dependent, new FailureCallback(this, dependent)),
        SharedExecutors.callbackExecutor);

    return dependent;
  }

  /** Same as {@link #transformAsyncOn} with the context's executor. */
  public <O2> FutureBuilder<O2> transformAsync(AsyncFunction<O, O2> task) {
    return transformAsyncOn(task, context.executor);
  }

  /**
   * Equivalent to calling `Futures.transformAsync(source, task, taskExecutor)`, see
   * [Futures.transformAsync].
   */
  public <O2> FutureBuilder<O2> transformAsyncOn(AsyncFunction<O, O2> task, Executor taskExecutor) {
    // Every operation returns a new builder with a new source. This builder keeps its old source
    // and is left unchanged.
    return new FutureBuilder<O2>(
        context, tag, name, future, dependencies, Futures.transformAsync(source, task, taskExecutor));
  }

  /**
   * Equivalent to calling `Futures.catching(source, exceptionType, task, executor)` with the
   * context's executor.
   */
  public <T extends Throwable> FutureBuilder<O> catching(
      Class<T> exceptionType, AsyncFunction<T, O> task) {
    // The catching task runs on context.executor, the same executor as transformAsync.
    return new FutureBuilder<O>(
        context, tag, name, future, dependencies, Futures.catching(source, exceptionType, task, context.executor));
  }

  /**
   * Equivalent to calling `Futures.withTimeout(source, duration, timeUnit, timeoutExecutor)` (see
   * [Futures.withTimeout]), where timeoutExecutor is obtained from the current [FutureContext].
   */
  public FutureBuilder<O> withTimeout(long duration, TimeUnit timeUnit) {
    // The timeout is scheduled on context.scheduledExecutor rather than context.executor.
    return new FutureBuilder<O>(
        context,
        tag,
        name,
        future,
        dependencies,
        Futures.withTimeout(source, duration, timeUnit, context.scheduledExecutor));
  }
}
