package app.bridge.handler;

import app.core.net.http.ResponseCallback;
import app.core.util.ResponseDecoder;

import b.l;

import java.io.IOException;
import java.util.Collections;

import okhttp3.Headers;

import org.json.JSONObject;

import wendu.webviewjavascriptbridge.WVJBWebView;

// The decoded answer to a remote request goes to the page; a token in it is kept.
public class RemoteRequestCallback extends ResponseCallback {
    public WebBridgeHandler handler;
    public WVJBWebView.l callback;
    public String callbackId;
    public String url;

    public RemoteRequestCallback(WebBridgeHandler handler, WVJBWebView.l callback, String callbackId, String url,
                                 boolean loadingIndicator) {
        this.handler = handler;
        this.callback = callback;
        this.callbackId = callbackId;
        this.url = url;
    }

    @Override
    public void onFailure(IOException e) {
        callback.a(handler.createErrorResponse(callbackId, handler.errorTag, e.getMessage()));
    }

    @Override
    public void onResponse(int statusCode, Headers headers, String body) {
        handler.saveToken(url, body);
        JSONObject data = new JSONObject(Collections.singletonMap(l.a(""), ResponseDecoder.decode(body)));
        callback.a(handler.createDataResponse(true, callbackId, data).toString());
    }
}
