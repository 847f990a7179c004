/*
 * Rebuilds an AdRequestParcel from a Parcel written as a stream of tagged fields. createFromParcel
 * reads the header to learn where the object's data ends, then loops reading one field header at a
 * time; its low 16 bits pick the field id, and the matching ParcelHelper reader takes the value.
 * Ids not listed are skipped, so a stream with extra ids can still be read, and fields never seen
 * keep the zero, false or null defaults set at the top. After the loop the end is checked and
 * every value goes to the AdRequestParcel constructor in its fixed order.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        AdRequestParcel adRequestParcel;
        // The loop compares dataPosition against this value, so it works as the absolute position
        // where the object's data ends, not as a length.
        int parcelSize = ParcelHelper.readHeader(parcel);
        // Defaults for every field: any id missing from the stream reaches the constructor as 0,
        // 0.0f, false or null, and a repeated id simply overwrites the earlier value.
        long longField25 = 0L;
        long longField31 = 0L;
        int intField1 = 0;
        Bundle bundleField2 = null;
        ProtoPayload protoField3 = null;
        SecondaryPayload payloadField4 = null;
        String stringField5 = null;
        ApplicationInfo appInfoField6 = null;
        PackageInfo packageInfoField7 = null;
        String stringField8 = null;
        String stringField9 = null;
        String stringField10 = null;
        Credential credentialField11 = null;
        Bundle bundleField12 = null;
        int intField13 = 0;
        ArrayList<String> listField14 = null;
        Bundle bundleField15 = null;
        boolean flagField16 = false;
        // Ids 17, 22 to 24, 32, 38 and 62 have no variable; if they appear, they fall to the
        // default case and are skipped.
        int intField18 = 0;
        int intField19 = 0;
        float floatField20 = 0.0f;
        String stringField21 = null;
        String stringField26 = null;
        ArrayList<String> listField27 = null;
        String stringField28 = null;
        SignalInfo signalField29 = null;
        ArrayList<String> listField30 = null;
        String stringField33 = null;
        float floatField34 = 0.0f;
        boolean flagField40 = false;
        int intField35 = 0;
        int intField36 = 0;
        boolean flagField37 = false;
        String stringField39 = null;
        String stringField41 = null;
        boolean flagField42 = false;
        int intField43 = 0;
        Bundle bundleField44 = null;
        String stringField45 = null;
        ExtraInfo extraField46 = null;
        boolean flagField47 = false;
        Bundle bundleField48 = null;
        String stringField49 = null;
        String stringField50 = null;
        String stringField51 = null;
        boolean flagField52 = false;
        ArrayList<Integer> intListField53 = null;
        String stringField54 = null;
        ArrayList<String> listField55 = null;
        int intField56 = 0;
        boolean flagField57 = false;
        boolean flagField58 = false;
        boolean flagField59 = false;
        ArrayList<String> listField60 = null;
        String stringField61 = null;
        MetaInfo metaField63 = null;
        String stringField64 = null;
        Bundle bundleField65 = null;

        while (parcel.dataPosition() < parcelSize) {
            // Each field starts with an int header, and the whole header, not just the id, is
            // passed on to the reader.
            int fieldHeader = parcel.readInt();
            // Masking with 65535 keeps only the low 16 bits; for example, a header of 0x00080005
            // gives id 5.
            switch (65535 & fieldHeader) {
                case 1:
                    // Ints are read for ids 1, 13, 18, 19, 35, 36, 43 and 56.
                    intField1 = ParcelHelper.readInt(parcel, fieldHeader);
                    // continue goes back to the position check, so each case must leave the parcel
                    // just past its own value, or the next header is misread.
                    continue;
                case 2:
                    // Bundles come from ids 2, 12, 15, 44, 48 and 65.
                    bundleField2 = ParcelHelper.readBundle(parcel, fieldHeader);
                    continue;
                case 3:
                    // Nested parcelables are built by the CREATOR passed in; ids 3, 4, 6, 7, 11,
                    // 29, 46 and 63 go this way, each with its own type.
                    protoField3 = ParcelHelper.readParcelable(parcel, fieldHeader, ProtoPayload.CREATOR);
                    continue;
                case 4:
                    payloadField4 = ParcelHelper.readParcelable(parcel, fieldHeader, SecondaryPayload.CREATOR);
                    continue;
                case 5:
                    stringField5 = ParcelHelper.readString(parcel, fieldHeader);
                    continue;
                case 6:
                    appInfoField6 = ParcelHelper.readParcelable(parcel, fieldHeader, ApplicationInfo.CREATOR);
                    continue;
                case 7:
                    packageInfoField7 = ParcelHelper.readParcelable(parcel, fieldHeader, PackageInfo.CREATOR);
                    continue;
                case 8:
                    stringField8 = ParcelHelper.readString(parcel, fieldHeader);
                    continue;
                case 9:
                    stringField9 = ParcelHelper.readString(parcel, fieldHeader);
                    continue;
                case 10:
                    stringField10 = ParcelHelper.readString(parcel, fieldHeader);
                    continue;
                case 11:
                    credentialField11 = ParcelHelper.readParcelable(parcel, fieldHeader, Credential.CREATOR);
                    continue;
                case 12:
                    bundleField12 = ParcelHelper.readBundle(parcel, fieldHeader);
                    continue;
                case 13:
                    intField13 = ParcelHelper.readInt(parcel, fieldHeader);
                    continue;
                case 14:
                    // String lists are read as ArrayList<String> for ids 14, 27, 30, 55 and 60.
                    listField14 = ParcelHelper.readStringList(parcel, fieldHeader);
                    continue;
                case 15:
                    bundleField15 = ParcelHelper.readBundle(parcel, fieldHeader);
                    continue;
                case 16:
                    // Booleans are read for ids 16, 37, 40, 42, 47, 52, 57, 58 and 59.
                    flagField16 = ParcelHelper.readBoolean(parcel, fieldHeader);
                    continue;
                case 18:
                    intField18 = ParcelHelper.readInt(parcel, fieldHeader);
                    continue;
                case 19:
                    intField19 = ParcelHelper.readInt(parcel, fieldHeader);
                    continue;
                case 20:
                    // Id 20 and id 34 are the only floats; ids 25 and 31 are the only longs.
                    floatField20 = ParcelHelper.readFloat(parcel, fieldHeader);
                    continue;
                case 21:
                    stringField21 = ParcelHelper.readString(parcel, fieldHeader);
                    continue;
                case 25:
                    longField25 = ParcelHelper.readLong(parcel, fieldHeader);
                    continue;
                case 26:
                    stringField26 = ParcelHelper.readString(parcel, fieldHeader);
                    continue;
                case 27:
                    listField27 = ParcelHelper.readStringList(parcel, fieldHeader);
                    continue;
                case 28:
                    stringField28 = ParcelHelper.readString(parcel, fieldHeader);
                    continue;
                case 29:
                    signalField29 = ParcelHelper.readParcelable(parcel, fieldHeader, SignalInfo.CREATOR);
                    continue;
                case 30:
                    listField30 = ParcelHelper.readStringList(parcel, fieldHeader);
                    continue;
                case 31:
                    longField31 = ParcelHelper.readLong(parcel, fieldHeader);
                    continue;
                case 33:
                    stringField33 = ParcelHelper.readString(parcel, fieldHeader);
                    continue;
                case 34:
                    floatField34 = ParcelHelper.readFloat(parcel, fieldHeader);
                    continue;
                case 35:
                    intField35 = ParcelHelper.readInt(parcel, fieldHeader);
                    continue;
                case 36:
                    intField36 = ParcelHelper.readInt(parcel, fieldHeader);
                    continue;
                case 37:
                    flagField37 = ParcelHelper.readBoolean(parcel, fieldHeader);
                    continue;
                case 39:
                    stringField39 = ParcelHelper.readString(parcel, fieldHeader);
                    continue;
                case 40:
                    // Id 40 is read here between 39 and 41, but the constructor takes it right
                    // after id 34, before ids 35 to 37, so argument order does not follow id
                    // order.
                    flagField40 = ParcelHelper.readBoolean(parcel, fieldHeader);
                    continue;
                case 41:
                    stringField41 = ParcelHelper.readString(parcel, fieldHeader);
                    continue;
                case 42:
                    flagField42 = ParcelHelper.readBoolean(parcel, fieldHeader);
                    continue;
                case 43:
                    intField43 = ParcelHelper.readInt(parcel, fieldHeader);
                    continue;
                case 44:
                    bundleField44 = ParcelHelper.readBundle(parcel, fieldHeader);
                    continue;
                case 45:
                    stringField45 = ParcelHelper.readString(parcel, fieldHeader);
                    continue;
                case 46:
                    extraField46 = ParcelHelper.readParcelable(parcel, fieldHeader, ExtraInfo.CREATOR);
                    continue;
                case 47:
                    flagField47 = ParcelHelper.readBoolean(parcel, fieldHeader);
                    continue;
                case 48:
                    bundleField48 = ParcelHelper.readBundle(parcel, fieldHeader);
                    continue;
                case 49:
                    stringField49 = ParcelHelper.readString(parcel, fieldHeader);
                    continue;
                case 50:
                    stringField50 = ParcelHelper.readString(parcel, fieldHeader);
                    continue;
                case 51:
                    stringField51 = ParcelHelper.readString(parcel, fieldHeader);
                    continue;
                case 52:
                    flagField52 = ParcelHelper.readBoolean(parcel, fieldHeader);
                    continue;
                case 53: {
                    // The integer list is read by hand. The size from the header is the byte
                    // length of the value, and the position just after the header is kept so the
                    // read can be realigned afterwards.
                    int size = ParcelHelper.readSize(parcel, fieldHeader);
                    int dataPosition = parcel.dataPosition();
                    // A size of 0 means no list was written, so the field stays null; nothing more
                    // is read, and the position is already past the field.
                    if (size == 0) {
                        intListField53 = null;
                    } else {
                        ArrayList<Integer> values = new ArrayList<>();
                        // The value starts with an element count followed by that many ints; for
                        // example, a count of 3 reads 3 more ints, 16 bytes in all with the count,
                        // matching a size of 16.
                        int count = parcel.readInt();
                        for (int index = 0; index < count; index++) {
                            values.add(Integer.valueOf(parcel.readInt()));
                        }
                        // Jumping to the saved start plus size puts the parcel exactly at the next
                        // header, even if the bytes read in the loop do not add up to size.
                        parcel.setDataPosition(dataPosition + size);
                        intListField53 = values;
                    }
                    continue;
                }
                case 54:
                    stringField54 = ParcelHelper.readString(parcel, fieldHeader);
                    continue;
                case 55:
                    listField55 = ParcelHelper.readStringList(parcel, fieldHeader);
                    continue;
                case 56:
                    intField56 = ParcelHelper.readInt(parcel, fieldHeader);
                    continue;
                case 57:
                    flagField57 = ParcelHelper.readBoolean(parcel, fieldHeader);
                    continue;
                case 58:
                    flagField58 = ParcelHelper.readBoolean(parcel, fieldHeader);
                    continue;
                case 59:
                    flagField59 = ParcelHelper.readBoolean(parcel, fieldHeader);
                    continue;
                case 60:
                    listField60 = ParcelHelper.readStringList(parcel, fieldHeader);
                    continue;
                case 61:
                    stringField61 = ParcelHelper.readString(parcel, fieldHeader);
                    continue;
                case 63:
                    metaField63 = ParcelHelper.readParcelable(parcel, fieldHeader, MetaInfo.CREATOR);
                    continue;
                case 64:
                    stringField64 = ParcelHelper.readString(parcel, fieldHeader);
                    continue;
                case 65:
                    bundleField65 = ParcelHelper.readBundle(parcel, fieldHeader);
                    continue;
                default:
                    // Unknown ids are skipped by way of their header, not rejected, so the loop
                    // goes on with the next field.
                    ParcelHelper.skipUnknownField(parcel, fieldHeader);
                    continue;
            }
        }

        // Given the end position from the header, so the position where the loop stopped can be
        // compared with it before any object is built.
        ParcelHelper.checkEnd(parcel, parcelSize);
        {
            // Arguments must line up with the constructor's parameter list in both order and type,
            // so adding a field means changing the declaration, a case and this call together.
            adRequestParcel = new AdRequestParcel(
                    intField1, bundleField2, protoField3, payloadField4,
                    stringField5, appInfoField6, packageInfoField7, stringField8,
                    stringField9, stringField10, credentialField11, bundleField12,
                    intField13, listField14, bundleField15, flagField16,
                    intField18, intField19, floatField20, stringField21,
                    longField25, stringField26, listField27, stringField28,
                    signalField29, listField30, longField31, stringField33,
                    floatField34, flagField40, intField35, intField36,
                    flagField37, stringField39, stringField41, flagField42,
                    intField43, bundleField44, stringField45, extraField46,
                    flagField47, bundleField48, stringField49, stringField50,
                    stringField51, flagField52, intListField53, stringField54,
                    listField55, intField56, flagField57, flagField58,
                    flagField59, listField60, stringField61, metaField63,
                    stringField64, bundleField65
            );
            return adRequestParcel;
        }

    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array typed as AdRequestParcel, of length i, with every slot null.
        return new AdRequestParcel[i];
    }
}
