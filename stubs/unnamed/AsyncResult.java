// Stand-in for the Mobile Ads SDK's result of an asynchronous step, which no registry here serves.
package unnamed;


public interface AsyncResult {
}
