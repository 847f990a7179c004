// Stand-in for the Mobile Ads SDK's ad request loader interface, which no registry here serves.
package unnamed;


public interface AdRequestLoader<T> {
    boolean loadAd(ProtoPayload request, String adUnitId, LoadOptions options,
            AdLoadListener<? super T> loadListener);

    boolean isLoading();
}
