// Stand-in for the Mobile Ads SDK's view model, which no registry here serves.
package unnamed;


public class ViewModelImpl<T> {
    public ViewModelImpl(Sender sender, AdFormat executor, Session session, Clock clock) {
    }
}
