// Stand-in for the Mobile Ads SDK's ad error, which no registry here serves: a code and a message,
// handed across a binder as an object of its own.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class AdErrorParcel implements IInterface {
    public final int code;
    public final String message;

    public AdErrorParcel(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
