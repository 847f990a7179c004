// Stand-in for the Mobile Ads SDK's ad event listener, which no registry here serves.
package unnamed;


public interface AdEventListener {
    void onError(AdErrorParcel error);
}
