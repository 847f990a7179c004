// Stand-in for the Mobile Ads SDK's signals provider, which no registry here serves: it listens for
// ad events and ignores them.
package unnamed;


public class SignalsProvider implements AdEventListener {
    @Override
    public void onError(AdErrorParcel error) {
    }
}
