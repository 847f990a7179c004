/*
 * Stores a fetched JSON flag configuration in shared preferences and records when that happened.
 * apply reads each registered flag whose source is 1 from the JSON, writes it into the flag
 * preferences, keeps the raw JSON text, commits, then stamps js_last_update in the app settings
 * preferences. It always returns null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

public final class FlagConfigSaver implements ConfigTransform {
    public FlagConfigSaver(AppSettings appSettings) {
        this.settings = appSettings;
    }

    public final AppSettings settings;

    @Override
    public final Object apply(Object obj) {
        {
            AppSettings settings = this.settings;
            {
                JSONObject json = (JSONObject) obj;
                Context context = settings.appContext;
                Flag<String> firstFlag = FlagDefinitions.firstFlag;
                FlagValues flagValues = AdsServices.instance.flagValues;
                SharedPreferences.Editor editor = context.getSharedPreferences("google_ads_flags", 0).edit();
                for (Flag flag : AdsServices.instance.flagRegistry.flags) {
                    // Only flags with source 1 take values from this JSON; the others are not
                    // written here.
                    if (flag.source == 1) {
                        flag.writeTo(editor, flag.readFrom(json));
                    }
                }
                // A null JSON still runs the loop above with null passed to readFrom, but the
                // stored raw text is left as it was.
                if (json != null) {
                    editor.putString("flag_configuration", json.toString());
                }
                FlagValues flagValuesAfter = AdsServices.instance.flagValues;
                // commit writes synchronously, so the timestamp below is set only after the flags
                // are saved.
                editor.commit();
                {
                    long now = AppGlobals.instance.clock.currentTimeMillis();
                    settings.prefs.edit().putLong("js_last_update", now).apply();
                }
            }
        }
        return null;
    }
}
