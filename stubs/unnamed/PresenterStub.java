// Stand-in for the Mobile Ads SDK's ad presenter binder interface, which no registry here serves:
// the calls a presenter answers.
package unnamed;


public abstract class PresenterStub {
    public abstract String getSettingsName();

    public abstract boolean bindToView(ObjectHandle view);

    public abstract ObjectHandle getWrappedContext();
}
