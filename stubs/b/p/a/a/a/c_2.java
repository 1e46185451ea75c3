// Stand-in for the store's billing helper (billing is not rebuilt): never connected, it answers
// unpaid and keeps the request code of the last result handed to it.
package b.p.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public class c_2 {
    public Context a_5;
    public Object b_4;
    public ServiceConnection i;
    public int lastRequestCode;

    public c_2(Context context) {
        a_5 = context;
    }

    public boolean d() {
        return false;
    }

    public int a(Activity activity, String sku) {
        return 0;
    }

    public boolean a(int requestCode, int resultCode, Intent data) {
        lastRequestCode = requestCode;
        return false;
    }
}
