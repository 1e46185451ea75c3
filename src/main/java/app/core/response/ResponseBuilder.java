package app.core.response;

import android.text.TextUtils;

import app.core.media.MediaTypes;
import app.core.net.http.HttpClientManager;
import app.core.net.http.ResponseCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

// The answers to the page, and the requests it asks for.
public class ResponseBuilder {
    public static JSONObject buildResponse(boolean succeed, String callbackId) {
        return buildDataResponse(succeed, callbackId, null);
    }

    public static JSONObject buildDataResponse(boolean succeed, String callbackId, JSONObject data) {
        HashMap<String, Object> response = new HashMap<>();
        response.put("success", succeed);
        response.put("callbackId", callbackId);
        response.put("data", data);
        return new JSONObject(response);
    }

    public static String buildErrorResponse(String callbackId, String tag, String message) {
        HashMap<String, Object> error = new HashMap<>();
        error.put("tag", tag);
        error.put("message", message);
        return buildDataResponse(false, callbackId, new JSONObject(error)).toString();
    }

    public static void sendRequest(String url, String method, JSONObject headers, boolean loadingIndicator,
                                   String body, ResponseCallback callback) {
        try {
            Request.Builder builder = new Request.Builder().url(url);
            if (headers != null) {
                for (Iterator<String> names = headers.keys(); names.hasNext(); ) {
                    String name = names.next();
                    builder.addHeader(name, headers.optString(name));
                }
            }
            builder.method(method, TextUtils.isEmpty(body) ? null : RequestBody.create(MediaTypes.DEFAULT, body));
            HttpClientManager.Holder.instance.client.newCall(builder.build()).enqueue(callback);
        } catch (Exception e) {
            // A request that can't be built, such as one without a URL, fails.
            callback.onFailure(new IOException(e));
        }
    }

    public static void postRequest(String baseUrl, String path, String body, ResponseCallback callback) {
        sendRequest(b.o.a.a.a_2.a(baseUrl, path), "POST", null, false, body, callback);
    }
}
