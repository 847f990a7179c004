/*
 * Immutable holder that pairs an ad loader with the app component, both set once at construction.
 */
package unnamed;

public final class AdLoaderPair<AdT extends AdObject> {
    public final AdLoader<AdT> loader;
    public final AppComponent config;

    public AdLoaderPair(AdLoader<AdT> adLoader, AppComponent config) {
        loader = adLoader;
        this.config = config;
    }
}
