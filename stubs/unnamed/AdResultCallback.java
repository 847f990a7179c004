// Stand-in for the Mobile Ads SDK's ad result callback, which no registry here serves.
package unnamed;


public interface AdResultCallback<T> {
}
