package app.web.util;

import android.content.Context;
import android.provider.Settings;

public class AppUtil {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String stringify(Object value) {
        return value == null ? "" : value.toString();
    }
}
