package app.web.bridge.handler;

import a.t.v;

import app.StringDecoder;
import app.core.response.ResponseBuilder;

import com.web.base.ui.WebActivity;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.webviewjavascriptbridge.WVJBWebView;

// The page's payment calls, and their results.
public class PayHandler implements WVJBWebView.k {
    public WebActivity activity;

    public PayHandler(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String data, WVJBWebView.l callback) {
        try {
            JSONObject json = new JSONObject(data);
            activity.handleRequest(v.l(json, StringDecoder.decode("")), v.l(json, StringDecoder.decode("")), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendResult(int code, String callbackId, WVJBWebView.l callback) {
        JSONObject result = new JSONObject(Collections.singletonMap("status", code));
        callback.a(ResponseBuilder.buildDataResponse(code > 0, callbackId, result).toString());
    }
}
