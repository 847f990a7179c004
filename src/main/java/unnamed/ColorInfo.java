/*
 * Color description made of primaries, transfer, range and optional HDR static info, which can be
 * compared, hashed and sent through a Parcel. writeToParcel and the Parcel constructor use the
 * same order: three ints, a presence flag, then the byte array only when the flag is 1. equals and
 * hashCode both use the array contents, so equal objects hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ColorInfo implements Parcelable {

  public static final Parcelable.Creator<ColorInfo> CREATOR = new ColorInfoCreator();
  public final int primaries;
  public final int transfer;
  public final int range;
  /** May be null. */
  public final byte[] hdrStaticInfo;
  // Lazily initialized hashcode.
  public int hashCodeCache;

  public ColorInfo(int primaries, int transfer, int range, byte[] hdrStaticInfo) {
    this.primaries = primaries;
    this.transfer = transfer;
    this.range = range;
    this.hdrStaticInfo = hdrStaticInfo;
  }

  public ColorInfo(Parcel in) {
    this.primaries = in.readInt();
    this.transfer = in.readInt();
    this.range = in.readInt();
    // A nonzero flag means a byte array follows, and a zero flag leaves hdrStaticInfo null.
    boolean hasHdrStaticInfo = in.readInt() != 0;
    this.hdrStaticInfo = hasHdrStaticInfo ? in.createByteArray() : null;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    ColorInfo other = (ColorInfo) obj;
    return this.primaries == other.primaries
        && this.transfer == other.transfer
        && this.range == other.range
        && Arrays.equals(this.hdrStaticInfo, other.hdrStaticInfo);
  }

  @Override
  public int hashCode() {
    // Zero marks the cache as unset, so a hash that computes to 0 is recomputed on every call.
    if (hashCodeCache == 0) {
      int result = 17;
      result = 31 * result + primaries;
      result = 31 * result + transfer;
      result = 31 * result + range;
      result = 31 * result + Arrays.hashCode(hdrStaticInfo);
      hashCodeCache = result;
    }
    return hashCodeCache;
  }

  @Override
  public String toString() {
    // Only whether HDR info exists is printed, not its bytes, for example "ColorInfo(1, 6, 2,
    // true)".
    return "ColorInfo("
        + primaries
        + ", "
        + transfer
        + ", "
        + range
        + ", "
        + (hdrStaticInfo != null)
        + ")";
  }

  // Parcelable implementation.

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(primaries);
    dest.writeInt(transfer);
    dest.writeInt(range);
    dest.writeInt(hdrStaticInfo != null ? 1 : 0);
    if (hdrStaticInfo != null) {
      dest.writeByteArray(hdrStaticInfo);
    }
  }
}
