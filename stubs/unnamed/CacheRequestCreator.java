// Stand-in for the Mobile Ads SDK's reader of a parcelled cache request, which no registry here
// serves: it reads back what CacheRequest writes.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class CacheRequestCreator implements Parcelable.Creator<CacheRequest> {
    @Override
    public CacheRequest createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        String url = null;
        long expiration = 0;
        String host = null;
        String firstSegment = null;
        String secondSegment = null;
        Bundle tags = null;
        boolean readOnly = false;
        long lastAccess = 0;
        String etag = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xffff) {
                case 2: url = ParcelHelper.readString(parcel, header); break;
                case 3: expiration = ParcelHelper.readLong(parcel, header); break;
                case 4: host = ParcelHelper.readString(parcel, header); break;
                case 5: firstSegment = ParcelHelper.readString(parcel, header); break;
                case 6: secondSegment = ParcelHelper.readString(parcel, header); break;
                case 7: tags = ParcelHelper.readBundle(parcel, header); break;
                case 8: readOnly = ParcelHelper.readBoolean(parcel, header); break;
                case 9: lastAccess = ParcelHelper.readLong(parcel, header); break;
                case 10: etag = ParcelHelper.readString(parcel, header); break;
                case 11: version = ParcelHelper.readInt(parcel, header); break;
                default: ParcelHelper.skipUnknownField(parcel, header); break;
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        return new CacheRequest(url, expiration, host, firstSegment, secondSegment, tags, readOnly,
                lastAccess, etag, version);
    }

    @Override
    public CacheRequest[] newArray(int size) {
        return new CacheRequest[size];
    }
}
