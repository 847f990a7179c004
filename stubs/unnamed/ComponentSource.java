// Stand-in for the Mobile Ads SDK's source of components by type and key, which no registry here
// serves.
package unnamed;


public interface ComponentSource<T> {
    ComponentProvider<T> resolve(int type, String key);
}
