// Stand-in for the Mobile Ads SDK's parcelled adapter version, which no registry here serves.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableArgs implements Parcelable {
    public final String version;

    public ParcelableArgs(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
    }
}
