// Stand-in for the Mobile Ads SDK's parcelled full-screen content error, which no registry here
// serves: a code and a message.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class FullScreenError implements Parcelable {
    public final int code;
    public final String message;

    public FullScreenError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
    }
}
