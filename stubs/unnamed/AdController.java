// Stand-in for the Mobile Ads SDK's ad controller, which no registry here serves: it loads no ads.
package unnamed;


public class AdController {
    public boolean released;
    public Delegate delegate;

    public void loadAd(String adTag, boolean immediate) {
    }

    public interface Delegate {
        void pause();

        void sendMessage(String message);
    }
}
