// Stand-in for the Mobile Ads SDK's message callback, which no registry here serves.
package unnamed;


public interface Callback<T, U> {
    void onMessage(String message);
}
