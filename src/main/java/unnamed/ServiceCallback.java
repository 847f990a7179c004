/*
 * Binder interface callback that receives a single string result.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    void onResult(String result);
}
