/*
 * Decodes incoming binder transactions for an ad overlay and turns each numbered code into a call
 * on one of the abstract lifecycle methods that subclasses supply through AdOverlayInterface.
 * dispatchTransaction reads any arguments from the data parcel in the order the sender wrote them,
 * makes the call, then writes a no-exception marker to the reply. Codes 6 and 11 also write a
 * result after that marker and return early. Any other code outside 1 to 14 returns false and
 * writes nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

public abstract class AdOverlayStub extends BinderStub implements AdOverlayInterface {


    public AdOverlayStub() {
        // The interface name string is the only state this stub hands to BinderStub.
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                // Read before the call so the parcel position matches the single Bundle argument
                // the caller wrote.
                Bundle savedInstanceState = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                {
                    onCreate(savedInstanceState);
                }
                break;
            case 2:
                onRestart();
                break;
            case 3:
                onStart();
                break;
            case 4:
                onResume();
                break;
            case 5:
                onPause();
                break;
            case 6:
                Bundle extras = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                {
                    // saveState receives the same Bundle object that is then written into the
                    // reply after the marker, so the caller gets back whatever saveState put into
                    // it.
                    saveState(extras);
                }
                reply.writeNoException();
                {
                    ParcelUtils.writeParcelable(reply, extras);
                }
                return true;
            case 7:
                onStop();
                break;
            case 8:
                onDestroy();
                break;
            case 9:
                onBackPressed();
                break;
            case 10:
                onFinish();
                break;
            case 11:
                boolean shouldFinish = shouldFinish();
                reply.writeNoException();
                {
                    // The boolean goes out as an int, 1 for true and 0 for false, and the caller
                    // must read the marker before it.
                    int result = (shouldFinish ? 1 : 0);
                    {
                        reply.writeInt(result);

                    }
                }
                return true;
            case 12:
                // Arguments are read in wire order, two ints and then the Intent; changing the
                // order of these reads would misread every value.
                int requestCode = data.readInt();
                int resultCode = data.readInt();
                Intent resultData = ParcelUtils.readParcelable(data, Intent.CREATOR);
                {
                    onActivityResult(requestCode, resultCode, resultData);
                }
                break;
            case 13:
                // The strong binder is wrapped through ObjectWrapper.factory before it reaches
                // attachContext.
                attachContext(ObjectWrapper.factory.asInterface(data.readStrongBinder()));
                break;

            case 14:
                onClose();
                break;
            default:
                return false;
        }
        // Shared tail for the codes that break out of the switch: they return no value, only the
        // no-exception marker.
        reply.writeNoException();
        return true;
    }

    public static final int defaultCode = 0;

}
