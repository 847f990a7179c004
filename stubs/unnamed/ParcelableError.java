// Stand-in for the Mobile Ads SDK's parcelled error, which no registry here serves: a code and a
// message.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableError implements Parcelable {
    public static final Creator<ParcelableError> CREATOR = new Creator<ParcelableError>() {
        @Override
        public ParcelableError createFromParcel(Parcel in) {
            return new ParcelableError(in.readInt(), in.readString());
        }

        @Override
        public ParcelableError[] newArray(int size) {
            return new ParcelableError[size];
        }
    };

    public final int mErrorCode;
    public final String mErrorString;

    public ParcelableError(int errorCode, String errorString) {
        mErrorCode = errorCode;
        mErrorString = errorString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mErrorCode);
        dest.writeString(mErrorString);
    }
}
