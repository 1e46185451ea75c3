// Stand-in for the offerwall SDK's ad controller (not rebuilt, obfuscated names kept): holds the
// Tapjoy placement and the offerwall.
package b.r.a.a;

import android.app.Activity;

import com.tapjoy.TJPlacement;

public class a_2 {
    public Activity a;
    public TJPlacement b_4;
    public b.r.a.a.e.a_2 c = new b.r.a.a.e.a_2();

    public a_2(Activity activity) {
        a = activity;
    }

    // Starts the offerwall.
    public void a() {
        c.c();
    }

    // Requests the placement's content.
    public void b() {
        if (b_4 == null) {
            b_4 = new TJPlacement();
        }
        b_4.requestContent();
    }

    // Whether the offerwall is ready.
    public boolean c() {
        return c.a();
    }
}
