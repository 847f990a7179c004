/*
 * Parcelable creator that rebuilds a StringPair from a header-framed parcel block. It reads fields
 * until the block's end position and keeps the last value seen for ids 1 and 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel in) {
    int size = ParcelHelper.readHeader(in);
    String first = null;
    String second = null;
    while (in.dataPosition() < size) {
      int header = in.readInt();
      // The field number is held in the low 16 bits of the header.
      switch (0xffff & header) {
        case 1:
          first = ParcelHelper.readString(in, header);
          break;
        case 2:
          second = ParcelHelper.readString(in, header);
          break;
        // Unknown ids are skipped, so a block lacking field 1 or 2 leaves that string null.
        default:
          ParcelHelper.skipUnknownField(in, header);
          break;
      }
    }
    ParcelHelper.checkEnd(in, size);
    return new StringPair(first, second);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StringPair[size];
  }
}
