package com.dorrelin.imageeditor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.web.base.ui.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app in Robolectric as Android would (PhotoApp first), then the web screen, and prints
// the views each screen shows: mvn test -Dtest=AppLauncher
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() {
        print(Robolectric.setupActivity(MainActivity.class));
        print(Robolectric.setupActivity(WebActivity.class));
    }

    static void print(Activity activity) {
        System.out.println(activity.getClass().getSimpleName() + " (" + activity.getApplication().getClass().getSimpleName() + ")");
        print(activity.getWindow().getDecorView(), "  ");
    }

    static void print(View view, String indent) {
        if (view.getId() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId())
                    + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
