// Stand-in for the Mobile Ads SDK's app event listener, which no registry here serves.
package unnamed;

public class AppEventListener {
}
