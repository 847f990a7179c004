// Stand-in for the Mobile Ads SDK's reader of a parcelled file holder, which no registry here
// serves: it reads back what ParcelableFileHolder writes.
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public class ParcelableFileHolderCreator implements Parcelable.Creator<ParcelableFileHolder> {
    @Override
    public ParcelableFileHolder createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        ParcelFileDescriptor descriptor = null;
        boolean streamed = false;
        boolean partial = false;
        long length = 0;
        boolean complete = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xffff) {
                case 2: descriptor = ParcelHelper.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR); break;
                case 3: streamed = ParcelHelper.readBoolean(parcel, header); break;
                case 4: partial = ParcelHelper.readBoolean(parcel, header); break;
                case 5: length = ParcelHelper.readLong(parcel, header); break;
                case 6: complete = ParcelHelper.readBoolean(parcel, header); break;
                default: ParcelHelper.skipUnknownField(parcel, header); break;
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        return new ParcelableFileHolder(descriptor, streamed, partial, length, complete);
    }

    @Override
    public ParcelableFileHolder[] newArray(int size) {
        return new ParcelableFileHolder[size];
    }
}
