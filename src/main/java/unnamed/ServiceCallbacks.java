/*
 * Binder interface reporting a name and value string event together with its service.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallbacks extends IInterface {
  void onEvent(ServiceInterface service, String name, String value);
}
