package app.web.util;

import app.StringDecoder;

import wendu.webviewjavascriptbridge.WVJBWebView;

// Events for the page, sent through the bridge.
public class JsEventUtil {
    public static final String BACK_PRESSED = StringDecoder.decode("");

    public static void dispatch(WVJBWebView webView, String event, String data) {
        webView.a(event, data, null);
    }
}
