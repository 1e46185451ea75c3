// Stand-in for the permission library (obfuscated name kept): no dialog is shown; start() calls the
// granted action when the activity holds every permission asked, else the denied one with those
// it lacks.
package b.w.a;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class b_2 {
    public static final b_2 a = new b_2(null);
    public b.w.a.h.a_2 source;
    public String[] permissions;
    public a_2 denied;
    public a_2 granted;

    public b_2(b.w.a.h.a_2 source) {
        this.source = source;
    }

    public b_2 a(b.w.a.h.a_2 source) {
        return new b_2(source);
    }

    public b_2 a(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public b_2 b(a_2 action) {
        denied = action;
        return this;
    }

    public b_2 a(a_2 action) {
        granted = action;
        return this;
    }

    public void start() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (source.a.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            granted.a(Arrays.asList(permissions));
        } else {
            denied.a(missing);
        }
    }
}
