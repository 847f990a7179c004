/*
 * Holds one cache request, either built directly or parsed from a gcache URI, and writes it to a
 * Parcel as an object of numbered fields. fromUri checks the URI and copies its url, read-only
 * flag, expiration and tag.* parameters into a new instance. The constructor replaces a null host,
 * null path segments or null tags with empty values. The request fields are final, while
 * lastAccess, etag and version can still change; fromUri starts them at 0, empty and 0.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CacheRequest extends AbstractSafeParcelable {
  public static final Parcelable.Creator<CacheRequest> CREATOR = new CacheRequestCreator();


  public final String url;


  public final long expiration;


  public final String host;


  public final String firstSegment;


  public final String secondSegment;


  public final Bundle tags;


  public final boolean readOnly;


  public long lastAccess;


  public String etag;


  public int version;

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The position returned here must be passed to finishObjectHeader once every field, ids 2 to
    // 11, has been written.
    int start = ParcelHelper.beginObjectHeader(parcel, 20293);

    ParcelHelper.writeString(parcel, 2, url, false);

    long expiration = this.expiration;
    // Primitive fields get an explicit header with their byte size, 8 for longs and 4 for ints;
    // the boolean is written as the int 1 or 0.
    ParcelHelper.writeHeader(parcel, 3, 8);
    parcel.writeLong(expiration);

    ParcelHelper.writeString(parcel, 4, host, false);

    ParcelHelper.writeString(parcel, 5, firstSegment, false);

    ParcelHelper.writeString(parcel, 6, secondSegment, false);

    ParcelHelper.writeBundle(parcel, 7, tags, false);

    boolean readOnly = this.readOnly;
    ParcelHelper.writeHeader(parcel, 8, 4);
    parcel.writeInt(readOnly ? 1 : 0);

    long lastAccess = this.lastAccess;
    ParcelHelper.writeHeader(parcel, 9, 8);
    parcel.writeLong(lastAccess);

    ParcelHelper.writeString(parcel, 10, etag, false);

    int intValue = this.version;
    ParcelHelper.writeHeader(parcel, 11, 4);
    parcel.writeInt(intValue);

    ParcelHelper.finishObjectHeader(parcel, start);
  }

  public CacheRequest(String url,
                             long expiration,
                             String host,
                             String firstSegment,
                             String secondSegment,
                             Bundle tags,
                             boolean readOnly,
                             long lastAccess,
                             String etag,
                             int version) {
    this.url = url;
    this.expiration = expiration;
    // A null host, segment or tags becomes an empty value, so readers need no null check; url and
    // etag are kept as given, null included.
    this.host = host == null ? "" : host;
    this.firstSegment = firstSegment == null ? "" : firstSegment;
    this.secondSegment = secondSegment == null ? "" : secondSegment;
    this.tags = tags == null ? new Bundle() : tags;
    this.readOnly = readOnly;
    this.lastAccess = lastAccess;
    this.etag = etag;
    this.version = version;
  }

  public static CacheRequest fromUri(Uri dataUri) {

    try {
      // A scheme other than gcache, or a path without exactly two segments, gives null rather than
      // an exception.
      if (!"gcache".equals(dataUri.getScheme())) {
        return null;
      }
      List<String> segments = dataUri.getPathSegments();
      if (segments.size() != 2) {
        return null;
      } else {
        String firstSegment = segments.get(0);
        String secondSegment = segments.get(1);
        String host = dataUri.getHost();
        String url = dataUri.getQueryParameter("url");
        // Only the exact value 1 turns read-only on; a missing parameter, true or 0 all leave it
        // off.
        boolean readOnly = "1".equals(dataUri.getQueryParameter("read_only"));
        long expiration = 0;
        final String exParam = dataUri.getQueryParameter("expiration");
        if (exParam != null) {
          expiration = Long.parseLong(exParam);
        }
        Set<String> paramNames = dataUri.getQueryParameterNames();

        Bundle tags = new Bundle();
        Iterator<String> names = paramNames.iterator();
        while (names.hasNext()) {
          String currentValue = names.next();
          // Each query name starting with tag. is stored in tags without its prefix, e.g.
          // tag.color=red stores color -> red.
          if (currentValue.startsWith("tag.")) {
            String actualName = currentValue.substring(4);
            String paramValue = dataUri.getQueryParameter(currentValue);
            tags.putString(actualName, paramValue);
          }
        }

        return new CacheRequest(url, expiration, host, firstSegment, secondSegment, tags, readOnly, 0, "", 0);
      }

    } catch (NullPointerException e) {
      // A null dataUri throws on its first call and ends here as a null result, as does a
      // non-numeric expiration below.
      return null;
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
