// Stand-in for the Mobile Ads SDK's remote error, which no registry here serves.
package unnamed;


public class RemoteError {
}
