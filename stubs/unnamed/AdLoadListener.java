// Stand-in for the Mobile Ads SDK's ad load listener, which no registry here serves.
package unnamed;


public interface AdLoadListener<T> {
    void onSuccess(T result);

    void onFailure();
}
