// Stand-in for the Mobile Ads SDK's notifier of listeners, which no registry here serves.
package unnamed;


public interface Notifiable {
    void notifyListeners();
}
