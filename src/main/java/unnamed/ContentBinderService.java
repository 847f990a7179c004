/*
 * Binder interface whose single call builds an IBinder from a wrapped object, arguments and flags.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ContentBinderService extends IInterface {
  IBinder createBinder(ObjectWrapper wrapper, ParcelableArgs args, int flags);
}
