// Stand-in for the support library's MultiDexApplication (obfuscated name kept): a plain Application.
package a.r;

import android.app.Application;

public class b_2 extends Application {
}
