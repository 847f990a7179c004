// Stand-in for the Mobile Ads SDK's step run when a task's trigger is done, which no registry here
// serves.
package unnamed;


public class SuccessCallback implements Runnable {
    public SuccessCallback(FutureBuilder<?> builder, SettableFuture<?> dependent) {
    }

    @Override
    public void run() {
    }
}
