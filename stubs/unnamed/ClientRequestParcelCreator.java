// Stand-in for the Mobile Ads SDK's reader of a parcelled client request, which no registry here
// serves: it reads back what ClientRequestParcel writes.
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClientRequestParcelCreator implements Parcelable.Creator<ClientRequestParcel> {
    @Override
    public ClientRequestParcel createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        Bundle extras = null;
        Credential credential = null;
        ApplicationInfo applicationInfo = null;
        String packageName = null;
        List<String> scopes = null;
        PackageInfo packageInfo = null;
        String clientId = null;
        String callbackUrl = null;
        ClientInfo clientInfo = null;
        String sessionId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xffff) {
                case 1: extras = ParcelHelper.readBundle(parcel, header); break;
                case 2: credential = ParcelHelper.readParcelable(parcel, header, Credential.CREATOR); break;
                case 3: applicationInfo = ParcelHelper.readParcelable(parcel, header, ApplicationInfo.CREATOR); break;
                case 4: packageName = ParcelHelper.readString(parcel, header); break;
                case 5: scopes = ParcelHelper.readStringList(parcel, header); break;
                case 6: packageInfo = ParcelHelper.readParcelable(parcel, header, PackageInfo.CREATOR); break;
                case 7: clientId = ParcelHelper.readString(parcel, header); break;
                case 9: callbackUrl = ParcelHelper.readString(parcel, header); break;
                case 10: clientInfo = ParcelHelper.readParcelable(parcel, header, ClientInfo.CREATOR); break;
                case 11: sessionId = ParcelHelper.readString(parcel, header); break;
                default: ParcelHelper.skipUnknownField(parcel, header); break;
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        return new ClientRequestParcel(extras, credential, applicationInfo, packageName, scopes,
                packageInfo, clientId, callbackUrl, clientInfo, sessionId);
    }

    @Override
    public ClientRequestParcel[] newArray(int size) {
        return new ClientRequestParcel[size];
    }
}
