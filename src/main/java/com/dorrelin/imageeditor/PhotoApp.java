/*
 * Runs AppStartup.init with the application context when the Application is created.
 */
package com.dorrelin.imageeditor;

import android.app.Application;

import b.AppStartup;

public class PhotoApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppStartup.init(getApplicationContext());
    }
}
