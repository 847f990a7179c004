// Stand-in for the Mobile Ads SDK's task that attaches a presenter, which no registry here serves.
package unnamed;


public class PresenterAttachTask implements Runnable {
    public final AdPresenter presenter;

    public PresenterAttachTask(AdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
    }
}
