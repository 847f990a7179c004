/*
 * Parcelable holder for an optional file descriptor plus streamed, partial, length and complete
 * values. The descriptor can be taken only once: takeInputStream wraps it and clears it, so
 * hasFileDescriptor becomes false and later takes return null. Every accessor synchronizes on the
 * instance. writeToParcel writes fields 2 to 6, each behind its own header.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.InputStream;

import javax.annotation.concurrent.GuardedBy;

public final class ParcelableFileHolder extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ParcelableFileHolder> CREATOR =
      new ParcelableFileHolderCreator();
  @GuardedBy("this")
  public final boolean isPartial;
  @GuardedBy("this")
  public final long length;
  @GuardedBy("this")
  public final boolean isComplete;
  @GuardedBy("this")
  public ParcelFileDescriptor fileDescriptor;
  @GuardedBy("this")
  public final boolean isStreamed;

  /**
   * Empty holder with no descriptor, all flags false and a length of 0.
   */
  public ParcelableFileHolder() {
    this.fileDescriptor = null;
    this.isStreamed = false;
    this.isPartial = false;
    this.length = 0;
    this.isComplete = false;
  }

  public ParcelableFileHolder(
      ParcelFileDescriptor fileDescriptor,
      boolean isStreamed,
      boolean isPartial,
      long length,
      boolean isComplete) {
    this.fileDescriptor = fileDescriptor;
    this.isStreamed = isStreamed;
    this.isPartial = isPartial;
    this.length = length;
    this.isComplete = isComplete;
  }

  public final synchronized boolean hasFileDescriptor() {
    return this.fileDescriptor != null;
  }

  /**
   * The returned stream takes ownership of the descriptor; closing the stream closes the
   * descriptor.
   */
  public final synchronized InputStream takeInputStream() {
    if (this.fileDescriptor == null) {
      return null;
    }
    ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream =
        new ParcelFileDescriptor.AutoCloseInputStream(this.fileDescriptor);
    // Clearing the field under the lock stops a second caller from wrapping the same descriptor.
    this.fileDescriptor = null;
    return autoCloseInputStream;
  }

  public final synchronized boolean isStreamed() {
    return this.isStreamed;
  }

  public final synchronized boolean isPartial() {
    return this.isPartial;
  }

  public final synchronized long getLength() {
    return this.length;
  }

  public final synchronized boolean isComplete() {
    return this.isComplete;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int beginObjectHeader = ParcelHelper.beginObjectHeader(parcel, 20293);
    ParcelFileDescriptor descriptor;
    // The descriptor is read under the lock, so a concurrent takeInputStream cannot clear it
    // between the read and the write.
    synchronized (this) {
      descriptor = this.fileDescriptor;
    }
    ParcelHelper.writeParcelable(parcel, 2, descriptor, flags, false);
    int streamed = isStreamed() ? 1 : 0;
    // Each primitive field gets a header with its id and byte size: 4 for the int-coded booleans
    // and 8 for the long.
    ParcelHelper.writeHeader(parcel, 3, 4);
    parcel.writeInt(streamed);
    int partial = isPartial() ? 1 : 0;
    ParcelHelper.writeHeader(parcel, 4, 4);
    parcel.writeInt(partial);
    long totalLength = getLength();
    ParcelHelper.writeHeader(parcel, 5, 8);
    parcel.writeLong(totalLength);
    int complete = isComplete() ? 1 : 0;
    ParcelHelper.writeHeader(parcel, 6, 4);
    parcel.writeInt(complete);
    // Closes the object header opened at the start, so every field must be written before this
    // call.
    ParcelHelper.finishObjectHeader(parcel, beginObjectHeader);
  }
}
