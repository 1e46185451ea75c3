// Stand-in for the support library's AppCompatActivity (obfuscated name kept): a plain Activity.
package a.a.k;

import android.app.Activity;

public class l extends Activity {
    public a_2 i() {
        return getActionBar() == null ? null : new a_2(getActionBar());
    }
}
