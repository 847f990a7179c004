/*
 * Binder interface contract whose single method turns a WrappedObject into an IBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface AdBinderFactory extends IInterface {
    IBinder createBinder(WrappedObject obj);
}
