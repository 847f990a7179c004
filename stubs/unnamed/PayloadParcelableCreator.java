// Stand-in for the Mobile Ads SDK's reader of a parcelled payload, which no registry here serves:
// it reads back what PayloadParcelable writes.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class PayloadParcelableCreator implements Parcelable.Creator<PayloadParcelable> {
    @Override
    public PayloadParcelable createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        ProtoPayload payload = null;
        String tag = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xffff) {
                case 2: payload = ParcelHelper.readParcelable(parcel, header, ProtoPayload.CREATOR); break;
                case 3: tag = ParcelHelper.readString(parcel, header); break;
                default: ParcelHelper.skipUnknownField(parcel, header); break;
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        return new PayloadParcelable(payload, tag);
    }

    @Override
    public PayloadParcelable[] newArray(int size) {
        return new PayloadParcelable[size];
    }
}
