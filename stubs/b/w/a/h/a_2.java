// Stand-in for the permission library's source (obfuscated name kept): the asking activity.
package b.w.a.h;

import android.app.Activity;

public class a_2 {
    public Activity a;

    public a_2(Activity activity) {
        a = activity;
    }
}
