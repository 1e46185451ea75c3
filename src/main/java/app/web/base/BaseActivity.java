package app.web.base;

import a.a.k.l;

import android.widget.Toast;

public class BaseActivity extends l {
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
