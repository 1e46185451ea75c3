// Stand-in for the ad mediation SDK (not rebuilt, obfuscated names kept): it is never initialised,
// so its listener gets an error; it keeps the resumed activity.
package b.u.c;

import android.app.Activity;
import android.util.Log;

import b.u.c.a1.i;
import b.u.c.z0.b_2;
import b.u.c.z0.c_2;

public class d0 {
    // The listener of the mediation's offerwall.
    public interface a_2 {
        void b(b_2 error);
    }

    public static final d0 instance = new d0();
    public c_2 g = new c_2();
    public a_2 h = error -> Log.e("d0", error.message);
    public boolean E;
    public Activity resumedActivity;

    public static d0 u() {
        return instance;
    }

    public boolean m() {
        return false;
    }

    public i c() {
        return null;
    }

    // Shows a placement: never reached, as the mediation is never initialised.
    public void h(String placement) {
    }

    public void a(Activity activity) {
        resumedActivity = null;
    }

    public void b(Activity activity) {
        resumedActivity = activity;
    }
}
