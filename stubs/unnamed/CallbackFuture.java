// Stand-in for the Mobile Ads SDK's listener that reports a done task's failure, which no registry
// here serves.
package unnamed;


public class CallbackFuture<T> implements Runnable {
    public CallbackFuture(SettableFuture<T> future, FailureCallback callback) {
    }

    @Override
    public void run() {
    }
}
