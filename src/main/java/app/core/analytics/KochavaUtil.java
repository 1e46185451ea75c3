package app.core.analytics;

import a.t.v;

import android.util.Log;

import app.core.response.ResponseBuilder;

import b.l;

import org.json.JSONObject;

import wendu.webviewjavascriptbridge.WVJBWebView;

// Analytics events: the analytics SDK is not part of this app, so the events are logged.
public class KochavaUtil {
    public static final String TAG = "Kochava";

    public static void sendEvent(JSONObject json, WVJBWebView.l callback) {
        Log.i(TAG, String.valueOf(json));
        if (callback != null) {
            callback.a(ResponseBuilder.buildResponse(true, v.l(json, l.a(""))).toString());
        }
    }
}
