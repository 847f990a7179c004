// Stand-in for the Mobile Ads SDK's asynchronous step, which no registry here serves.
package unnamed;


public interface AsyncStep {
    AsyncResult apply(Object input) throws TaskException;
}
