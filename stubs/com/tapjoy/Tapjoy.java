// Stand-in for the Tapjoy ad SDK (not rebuilt): it accepts the user id and the activity's start and
// stop; no ad content is ever ready.
package com.tapjoy;

import android.app.Activity;

public class Tapjoy {
    public static String userId;
    public static Activity startedActivity;

    public static void setUserID(String id, TJSetUserIDListener listener) {
        userId = id;
        listener.onSetUserIDSuccess();
    }

    public static void onActivityStart(Activity activity) {
        startedActivity = activity;
    }

    public static void onActivityStop(Activity activity) {
        startedActivity = null;
    }
}
