// Stand-in for the Mobile Ads SDK's runner that hands a done future's outcome to its callback,
// which no registry here serves.
package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class FutureCallbackRunner<T> implements Runnable {
    public final Future<T> future;
    public final FutureCallback<? super T> callback;

    public FutureCallbackRunner(Future<T> future, FutureCallback<? super T> callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            callback.onSuccess(Futures.getDone(future));
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
        } catch (RuntimeException e) {
            callback.onFailure(e);
        }
    }
}
