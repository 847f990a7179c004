// Stand-in for the Mobile Ads SDK's parcelled ad request, which no registry here serves: it keeps
// none of the request's fields.
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public class AdRequestParcel {
    public AdRequestParcel(int version, Bundle extras, ProtoPayload proto, SecondaryPayload payload,
            String s5, ApplicationInfo applicationInfo, PackageInfo packageInfo, String s8,
            String s9, String s10, Credential credential, Bundle b12, int i13, List<String> l14,
            Bundle b15, boolean f16, int i18, int i19, float f20, String s21, long l25, String s26,
            List<String> l27, String s28, SignalInfo signalInfo, List<String> l30, long l31,
            String s33, float f34, boolean f40, int i35, int i36, boolean f37, String s39,
            String s41, boolean f42, int i43, Bundle b44, String s45, ExtraInfo extraInfo,
            boolean f47, Bundle b48, String s49, String s50, String s51, boolean f52,
            List<Integer> l53, String s54, List<String> l55, int i56, boolean f57, boolean f58,
            boolean f59, List<String> l60, String s61, MetaInfo metaInfo, String s64, Bundle b65) {
    }
}
