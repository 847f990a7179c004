// Stand-in for a Mobile Ads SDK feature flag, which no registry here serves: it always holds its
// default value, and no config source (source 0) sets it.
package unnamed;

import android.content.SharedPreferences;

import org.json.JSONObject;

public class Flag<T> {
    public final T defaultValue;
    public final int source = 0;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T get() {
        return defaultValue;
    }

    public T readFrom(JSONObject json) {
        return defaultValue;
    }

    public void writeTo(SharedPreferences.Editor editor, T value) {
    }
}
