// Stand-in for the ad mediation SDK's logger (the SDK is not rebuilt): writes to the log.
package b.u.c.z0;

import android.util.Log;

public class c_2 {
    public enum a_2 { API }

    public void a(a_2 tag, String message, int level) {
        Log.d(tag.name(), message + " " + level);
    }

    public void a(a_2 tag, String message, Throwable error) {
        Log.e(tag.name(), message, error);
    }
}
