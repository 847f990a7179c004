// Stand-in for the Mobile Ads SDK's event handed to a service callback, which no registry here
// serves: a name and a version.
package unnamed;

import android.os.IBinder;

public class EventPayload implements ServiceInterface {
    public final String name;
    public final int version;

    public EventPayload(String name, int version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
