// Stand-in for the Mobile Ads SDK's web view client, which no registry here serves.
package unnamed;


public interface WebViewClientHandle {
}
