/*
 * Rebuilds a BinderPair from a parcel by reading tagged fields up to the end position returned by
 * the header read. It keeps binders for field ids 1 and 2 and skips any other field.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = ParcelHelper.readHeader(parcel);
        // A field absent from the parcel leaves its binder null in the result.
        IBinder first = null;
        IBinder second = null;
        while (parcel.dataPosition() < header) {
            int selector = parcel.readInt();
            // Only the low 16 bits of the selector pick the field, so a selector whose low bits
            // are 2 sets second whatever its upper bits hold. The full selector still goes to the
            // helper calls.
            switch (65535 & selector) {
                case 1:
                    first = ParcelHelper.readBinder(parcel, selector);
                    break;
                case 2:
                    second = ParcelHelper.readBinder(parcel, selector);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, selector);
                    break;
            }
        }
        ParcelHelper.checkEnd(parcel, header);
        return new BinderPair(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BinderPair[i];
    }
}
