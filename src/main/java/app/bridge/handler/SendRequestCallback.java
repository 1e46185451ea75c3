package app.bridge.handler;

import app.core.net.http.ResponseCallback;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Headers;

import org.json.JSONObject;

import wendu.webviewjavascriptbridge.WVJBWebView;

// The answer to a request of the page goes on to the app's server, whose answer goes to the page.
public class SendRequestCallback extends ResponseCallback {
    public WebBridgeHandler handler;
    public WVJBWebView.l callback;
    public String callbackId;
    public String dataOrigin;
    public String eventHandlerName;
    public String eventHandlerName2;
    public String baseUrl;

    public SendRequestCallback(WebBridgeHandler handler, WVJBWebView.l callback, String callbackId, String dataOrigin,
                               String eventHandlerName, String eventHandlerName2, boolean loadingAfter,
                               boolean loadingIndicator, String baseUrl) {
        this.handler = handler;
        this.callback = callback;
        this.callbackId = callbackId;
        this.dataOrigin = dataOrigin;
        this.eventHandlerName = eventHandlerName;
        this.eventHandlerName2 = eventHandlerName2;
        this.baseUrl = baseUrl;
    }

    @Override
    public void onFailure(IOException e) {
        callback.a(handler.createErrorResponse(callbackId, handler.errorTag, e.getMessage()));
    }

    @Override
    public void onResponse(int statusCode, Headers headers, String body) {
        HashMap<String, Object> outcome = new HashMap<>();
        outcome.put("status", statusCode);
        outcome.put("body", body);
        outcome.put("dataOrigin", dataOrigin);
        outcome.put("eventHandlerName", eventHandlerName);
        outcome.put("eventHandlerName2", eventHandlerName2);
        handler.performRequest(callback, baseUrl, new JSONObject(outcome).toString(), callbackId);
    }
}
