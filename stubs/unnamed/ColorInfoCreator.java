// Stand-in for ExoPlayer's reader of a parcelled colour info, which no registry here serves.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorInfoCreator implements Parcelable.Creator<ColorInfo> {
    @Override
    public ColorInfo createFromParcel(Parcel in) {
        return new ColorInfo(in);
    }

    @Override
    public ColorInfo[] newArray(int size) {
        return new ColorInfo[size];
    }
}
