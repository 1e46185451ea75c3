package com.dorrelin.imageeditor;

import a.r.b_2;

import b.e_2;

public class PhotoApp extends b_2 {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once when the process starts, before any activity is created.
        e_2.a(getApplicationContext());
    }
}
