// Stand-in for a helper class of the support libraries (obfuscated name kept): JSON reads,
// the default preferences and the ad mediation's errors.
package a.t;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONObject;

public class v {
    public static String l(JSONObject json, String key) {
        return json == null ? "" : json.optString(key);
    }

    public static JSONObject j(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static boolean g(JSONObject json, String key) {
        return json != null && json.optBoolean(key);
    }

    public static SharedPreferences c(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static b.u.c.z0.b_2 b(String name, String message) {
        return new b.u.c.z0.b_2(508, name + message);
    }
}
