/*
 * Rebuilds a FilterState from a parcel. It reads fields until the end position from the header,
 * taking field 2 as negated and field 3 as the string list and skipping any other field. If a
 * field is absent, the defaults false and null are used.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FilterStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = ParcelHelper.readHeader(parcel);
        boolean negated = false;
        ArrayList<String> values = null;
        while (parcel.dataPosition() < n) {
            int header = parcel.readInt();
            // Only the low 16 bits of each header, held in length, select the field.
            int length = header & 0xffff;
            if      (length != 2) {
                if (length != 3) {
                    ParcelHelper.skipUnknownField(parcel, header);
                }
                else {
                    values = ParcelHelper.readStringList(parcel, header);
                }
            }
            else {
                negated = ParcelHelper.readBoolean(parcel, header);
            }
        }
        ParcelHelper.checkEnd(parcel, n);
        return new FilterState(negated, values);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FilterState[i];
    }
}
