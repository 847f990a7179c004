/*
 * Implements a parcelable that holds a payload and a tag string. It is written as one
 * header-framed object, with the payload in field 2 and the tag in field 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PayloadParcelable> CREATOR = new PayloadParcelableCreator();
    public final ProtoPayload payload;
    public final String tag;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position is kept so finishObjectHeader can close the object once
        // both fields are written. Fields written between the two calls belong to this object.
        int beginObjectHeader = ParcelHelper.beginObjectHeader(parcel, 20293);
        ParcelHelper.writeParcelable(parcel, 2, this.payload, flags, false);
        ParcelHelper.writeString(parcel, 3, this.tag, false);
        ParcelHelper.finishObjectHeader(parcel, beginObjectHeader);
    }

    public PayloadParcelable(ProtoPayload payload, String str) {
        this.payload = payload;
        this.tag = str;
    }
}
