/*
 * Wraps work in FutureBuilder objects that carry the shared config and tag, the default name and
 * an empty list. submit hands the callable to fmt to run and wraps the future it returns, while
 * fromSource wraps a future the caller already holds.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class TaskFactory {


    public final FutureContext config;


    public final Object tag;

    public TaskFactory(FutureContext config, Object tag, TaskSettings settings) {
        this.config = config;
        this.tag = tag;
    }


    public final <O extends Object> FutureBuilder<O> submit(Callable<O> callback, AdFormat fmt) {
        return new FutureBuilder<O>(
                this.config,
                tag,
                FutureContext.DEFAULT_NAME,
                Collections.emptyList(),
                fmt.submit(callback));
    }


    public final <O extends Object> FutureBuilder<O> fromSource(ListenableFuture<O> source) {
        return new FutureBuilder<>(
                this.config,
                this.tag,
                FutureContext.DEFAULT_NAME,
                Collections.emptyList(),
                source);
    }
}
