// Stand-in for the Mobile Ads SDK's parcelled ad request, which no registry here serves: it keeps
// none of the request's fields.
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public class AdRequestParcel {
    public AdRequestParcel(int version, Bundle extras, ProtoPayload proto, SecondaryPayload payload,
            String stringField5, ApplicationInfo applicationInfo, PackageInfo packageInfo,
            String stringField8, String stringField9, String stringField10, Credential credential,
            Bundle bundleField12, int intField13, List<String> listField14, Bundle bundleField15,
            boolean flagField16, int intField18, int intField19, float floatField20,
            String stringField21, long longField25, String stringField26, List<String> listField27,
            String stringField28, SignalInfo signalInfo, List<String> listField30, long longField31,
            String stringField33, float floatField34, boolean flagField40, int intField35,
            int intField36, boolean flagField37, String stringField39, String stringField41,
            boolean flagField42, int intField43, Bundle bundleField44, String stringField45,
            ExtraInfo extraInfo, boolean flagField47, Bundle bundleField48, String stringField49,
            String stringField50, String stringField51, boolean flagField52,
            List<Integer> intListField53, String stringField54, List<String> listField55,
            int intField56, boolean flagField57, boolean flagField58, boolean flagField59,
            List<String> listField60, String stringField61, MetaInfo metaInfo, String stringField64,
            Bundle bundleField65) {
    }
}
