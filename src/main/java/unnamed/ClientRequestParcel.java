/*
 * Holds the fields of a client request and flattens them into a parcel as numbered fields inside
 * one header-wrapped block. writeToParcel opens the block and writes each field under a fixed
 * numeric id. It then closes the block using the position returned when the block was opened.
 * clientInfo and sessionId are not final, so they can be reassigned after construction.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ClientRequestParcel extends AbstractSafeParcelable {
  /**
   * Android's Parcelable machinery uses this creator to rebuild instances from parcels.
   */
  public static final Parcelable.Creator<ClientRequestParcel> CREATOR =
      new ClientRequestParcelCreator();

  public final Bundle extras;
  public final Credential credential;
  public final String packageName;
  public final ApplicationInfo applicationInfo;
  public final List<String> scopes;
  public final PackageInfo packageInfo;
  public final String clientId;
  public final String callbackUrl;
  public ClientInfo clientInfo;
  public String sessionId;

  public ClientRequestParcel(
      Bundle extras,
      Credential credential,
      ApplicationInfo applicationInfo,
      String packageName,
      List<String> scopes,
      PackageInfo packageInfo,
      String clientId,
      String callbackUrl,
      ClientInfo clientInfo,
      String sessionId) {
    this.extras = extras;
    this.credential = credential;
    this.packageName = packageName;
    this.applicationInfo = applicationInfo;
    this.scopes = scopes;
    this.packageInfo = packageInfo;
    this.clientId = clientId;
    this.callbackUrl = callbackUrl;
    this.clientInfo = clientInfo;
    this.sessionId = sessionId;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // start must reach finishObjectHeader after every field is written, so any new field belongs
    // between these two calls and needs an id not already used here (1 to 7 and 9 to 11).
    int start = ParcelHelper.beginObjectHeader(dest, 20293);
    ParcelHelper.writeBundle(dest, 1, extras, false);
    ParcelHelper.writeParcelable(dest, 2, credential, flags, false);
    ParcelHelper.writeParcelable(dest, 3, applicationInfo, flags, false);
    ParcelHelper.writeString(dest, 4, packageName, false);
    ParcelHelper.writeStringList(dest, 5, scopes, false);
    ParcelHelper.writeParcelable(dest, 6, packageInfo, flags, false);
    ParcelHelper.writeString(dest, 7, clientId, false);
    ParcelHelper.writeString(dest, 9, callbackUrl, false);
    ParcelHelper.writeParcelable(dest, 10, clientInfo, flags, false);
    ParcelHelper.writeString(dest, 11, sessionId, false);
    ParcelHelper.finishObjectHeader(dest, start);
  }
}
