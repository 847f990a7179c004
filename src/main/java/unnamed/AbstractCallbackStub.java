/*
 * Abstract binder stub for callback interfaces, built with a null descriptor passed to the base
 * stub.
 */
package unnamed;

public abstract class AbstractCallbackStub extends BinderStub implements CallbackInterface {
    public static final int NO_FLAGS = 0;

    protected AbstractCallbackStub() {
        super(null);
    }
}
