// Stand-in for the support library's ActionBar (obfuscated name kept): wraps the framework's.
package a.a.k;

import android.app.ActionBar;

public class a_2 {
    public ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void c(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
