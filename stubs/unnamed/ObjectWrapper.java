// Stand-in for the Mobile Ads SDK's wrapper that carries an object across a binder, which no
// registry here serves.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class ObjectWrapper implements IInterface {
    public static final Factory factory = new Factory();

    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }

    /**
     * Null unless the value is a binder, unlike the SDK's ObjectWrapper, a binder stub that
     * returns itself.
     */
    @Override
    public IBinder asBinder() {
        return value instanceof IBinder ? (IBinder) value : null;
    }

    public static class Factory {
        public ObjectWrapper asInterface(IBinder binder) {
            return binder == null ? null : new ObjectWrapper(binder);
        }
    }
}
