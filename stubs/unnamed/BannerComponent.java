// Stand-in for the Mobile Ads SDK's banner component, which no registry here serves.
package unnamed;


public class BannerComponent {
    public AdLoader<AdResponse> adLoader() {
        return new AdLoader<>();
    }
}
