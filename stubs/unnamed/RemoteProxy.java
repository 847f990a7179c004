// Stand-in for the Mobile Ads SDK's holder of a remote adapter, which no registry here serves.
package unnamed;


public class RemoteProxy {
    public RemoteAdapter remote;
}
