// Stand-in for the Mobile Ads SDK's callback result, which no registry here serves.
package unnamed;

public class CallbackResult {
}
