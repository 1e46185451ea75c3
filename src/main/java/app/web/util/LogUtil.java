package app.web.util;

import android.util.Log;

public class LogUtil {
    public static final String TAG = "WebActivity";

    // Logs the method that called it.
    public static void log() {
        log(new Throwable().getStackTrace()[1].getMethodName());
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
