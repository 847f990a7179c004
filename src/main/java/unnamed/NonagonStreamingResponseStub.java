/*
 * Binder stub that unpacks incoming transactions for a streaming response listener. Code 1 carries
 * a file descriptor, which is wrapped in an auto-closing input stream and passed to onStream. Code
 * 2 carries an error, passed on to onError as an ErrorPayload. Any other code returns false
 * without reading data.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class NonagonStreamingResponseStub extends BinderStub implements NonagonStreamingResponseListener {
    public NonagonStreamingResponseStub() {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            ParcelableError parcelableError = ParcelUtils.readParcelable(data, ParcelableError.CREATOR);
            // The stub casts itself to NonagonStreamingResponseImpl, so any other subclass fails
            // here with ClassCastException.
            NonagonStreamingResponseImpl errorReceiver = (NonagonStreamingResponseImpl) this;
            errorReceiver.callbacks.listener.onError(new ErrorPayload(parcelableError.mErrorCode, parcelableError.mErrorString));
        } else {
            ParcelFileDescriptor parcelFileDescriptor = ParcelUtils.readParcelable(data, ParcelFileDescriptor.CREATOR);
            NonagonStreamingResponseImpl streamReceiver = (NonagonStreamingResponseImpl) this;
            streamReceiver.callbacks.listener.onStream(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor));
        }
        // Both handled codes write an empty exception header before reporting the transaction as
        // handled.
        reply.writeNoException();
        return true;
    }
}
