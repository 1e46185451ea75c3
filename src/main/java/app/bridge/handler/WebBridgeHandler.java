package app.bridge.handler;

import a.t.v;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import app.AppConfig;
import app.core.analytics.KochavaUtil;
import app.core.net.http.ResponseCallback;
import app.core.response.ResponseBuilder;
import app.core.util.DebugLog;
import app.core.util.ResponseDecoder;

import b.l;

import com.web.base.ui.WebActivity;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Headers;

import org.json.JSONObject;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class WebBridgeHandler extends BridgeHandlerBase {
    public static final String TAG2 = l.a("");

    public static final String TYPE_SEND = l.a("");
    public static final String TYPE_LIKE_FOLLOW = l.a("");
    public static final String TYPE_REMOTE = l.a("");
    public static final String EVENT_KOCHAVA = l.a("");
    public static final String TYPE_TAPJOY = l.a("");

    public static final String BASE_PATH = l.a("");

    public WebBridgeHandler(WebActivity webActivity) {
        activity = webActivity;
    }

    @BridgeMethod(name = "SendRequest")
    public void sendRequest(JSONObject json, WVJBWebView.l callback) {
        prepare();
        dispatchRequest(json, callback);
    }

    @BridgeMethod(name = "LikeFollowCampaign")
    public void likeFollowCampaign(JSONObject json, WVJBWebView.l callback) {
        prepare();
        dispatchRequest(json, callback);
    }

    @BridgeMethod(name = "SendKochavaEvent")
    public void sendKochavaEvent(JSONObject json, WVJBWebView.l callback) {
        prepare();
        KochavaUtil.sendEvent(json, callback);
    }

    @BridgeMethod(name = "SendRemoteRequest")
    public void sendRemoteRequest(JSONObject json, WVJBWebView.l callback) {
        prepare();
        dispatchRequest(json, callback);
    }

    // update tapjoy userId from webview
    @BridgeMethod(name = "TapjoySetUserId")
    public void setTapJoyUserId(JSONObject json, WVJBWebView.l callback) {
        prepare();

        String callbackId = v.l(json ,l.a(""));
        JSONObject data = v.j(json, l.a(""));
        String userId = v.l(data, l.a(""));
        if (!TextUtils.isEmpty(userId) && callback != null) {
            callback.a(ResponseBuilder.buildResponse(true, callbackId).toString());
            AppConfig.Holder.instance.userId = userId;
            if (activity != null) {
                activity.setUserId(userId);
            }
        }
        else
        {
            Log.d(TAG2, l.a(""));
        }
    }

    public final void dispatchRequest (JSONObject json, WVJBWebView.l callback) {
        String type = v.l(json, l.a(""));
        if (TYPE_SEND.equals(type)) {
            String callbackId = v.l(json ,l.a(""));
            String method = v.l(json ,l.a(""));
            if (TYPE_SEND.equals(method)) {
                JSONObject data = v.j(json, l.a(""));
                String url = "";
                String requestType = "";
                String jsonBody = "";
                String dataOrigin = "";
                boolean loadingIndicator = false;
                boolean loadingAfter = false;
                String eventHandlerName = "";
                String eventHandlerName2 = l.a("");
                JSONObject jsonHeaders = null;
                if (data != null) {
                    method = v.l(data, l.a(""));
                    url = v.l(data, l.a(""));
                    requestType = v.l(data, l.a(""));
                    jsonHeaders = v.j(data, l.a(""));
                    jsonBody = v.l(data, l.a(""));

                    dataOrigin = v.l(json, l.a(""));
                    eventHandlerName = v.l(json, l.a(""));
                    eventHandlerName2 = v.l(json, l.a(""));
                    loadingIndicator = v.g(json, l.a(""));
                    loadingAfter = v.g(json, l.a(""));

                    // Base64 decode
                    jsonBody = new String(Base64.decode(jsonBody, Base64.DEFAULT));
                }

                String baseUrl = AppConfig.Holder.instance.getBaseUrl() + BASE_PATH;
                DebugLog.log(l.a("") + jsonBody);
                ResponseBuilder.sendRequest(
                        url, requestType, jsonHeaders, false, jsonBody,
                        new SendRequestCallback(this, callback, callbackId, dataOrigin, eventHandlerName, eventHandlerName2, loadingAfter, loadingIndicator, baseUrl));
            }
        }
        else
        {
            String callbackId = v.l(json ,l.a(""));
            String url = v.l(json ,l.a(""));
            String requestType = v.l(json ,l.a(""));

            JSONObject jsonHeaders = v.j(json, l.a(""));

            boolean loadingIndicator = v.g(json, l.a(""));
            String body =  v.l(json ,l.a("")); // Base64 string

            // Base64 decode
            body = new String(Base64.decode(body, Base64.DEFAULT));

            this.prepare();
            ResponseBuilder.sendRequest(url, requestType, jsonHeaders, loadingIndicator, body,
                    new RemoteRequestCallback(this, callback, callbackId, url, loadingIndicator));
        }
    }

    public final void performRequest(WVJBWebView.l callback, String baseUrl, String request, String callbackId) {
        ResponseBuilder.postRequest(baseUrl, l.a(""), request,
                new ResponseCallback() {
                    @Override
                    public void onFailure (IOException e) {
                        callback.a(createErrorResponse(callbackId, errorTag, e.getMessage()));
                    }

                    @Override
                    public void onResponse(int statusCode, Headers headers, String response) {
                        JSONObject res = createResponse(true, callbackId);
                        response = ResponseDecoder.decode(response);
                        DebugLog.flush();

                        HashMap<String, String> headerMap = new HashMap<>();
                        if (headers != null) {
                            for (String name : headers.names()) {
                                headerMap.put(name, headers.get(name));
                            }
                        }

                        try {
                            res.put(l.a(""), new JSONObject(headerMap));
                            res.put(l.a(""), "");
                            res.put(l.a(""), response);
                            callback.a(res.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.a(createErrorResponse(callbackId, errorTag, e.getMessage()));
                        }
                    }
                });
    }
}
