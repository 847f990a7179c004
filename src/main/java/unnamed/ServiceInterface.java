/*
 * A binder interface that reports a version number and a name.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {

    int getVersion();

    String getName();
}
