package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = ParcelHelper.readHeader(parcel);
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        while (parcel.dataPosition() < header) {
            int selector = parcel.readInt();
            switch (65535 & selector) {
                case 1:
                    iBinder = ParcelHelper.readBinder(parcel, selector);
                    break;
                case 2:
                    iBinder2 = ParcelHelper.readBinder(parcel, selector);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, selector);
                    break;
            }
        }
        ParcelHelper.checkEnd(parcel, header);
        return new BinderPair(iBinder, iBinder2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BinderPair[i];
    }
}
