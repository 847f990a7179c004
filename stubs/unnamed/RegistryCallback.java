// Stand-in for the Mobile Ads SDK's answer to one JavaScript event, which no registry here serves.
package unnamed;


public class RegistryCallback {
    public RegistryCallback(SettableFuture<?> future) {
    }
}
