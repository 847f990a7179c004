// Stand-in for the Mobile Ads SDK's step run when a task fails, which no registry here serves.
package unnamed;


public class FailureCallback {
    public FailureCallback(FutureBuilder<?> builder, SettableFuture<?> dependent) {
    }
}
