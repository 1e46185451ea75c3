package app.bridge.handler;

import a.t.v;

import android.text.TextUtils;
import android.util.Log;

import app.AppConfig;
import app.core.response.ResponseBuilder;
import app.core.util.DeviceUtil;
import app.core.util.ResponseDecoder;

import b.l;

import com.web.base.ui.WebActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeHandlerBase {
    public static final String TAG = l.a("");

    public WebActivity activity;

    public String errorTag = l.a("");

    public String lastUrl = l.a("");

    public void prepare(){

    }

    public void saveToken(String url, String data) {
            if (url.endsWith(l.a(""))) {
                data = ResponseDecoder.decode(data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String tokenKey = l.a("");
                    String token = v.l(jsonObject, tokenKey);
                    if (!TextUtils.isEmpty(token)) {
                        Log.d(TAG, l.a(""));
                        AppConfig.Holder.instance.setToken(token);
                    } else {
                        Log.e(TAG, l.a(""));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
    }

    public JSONObject createDataResponse(boolean succeed, String callbackId, JSONObject data) {
        return ResponseBuilder.buildDataResponse(succeed, callbackId, data);
    }


    public JSONObject createResponse(boolean succeed, String callbackId) {
        return ResponseBuilder.buildResponse(succeed, callbackId);
    }

    public String createErrorResponse(String callbackId, String tag, String message) {
        return ResponseBuilder.buildErrorResponse(callbackId, tag, message);
    }


    public void ensureNetwork() {
        if (activity != null) {
            if (!DeviceUtil.isNetworkAvailable(activity)) {
                // if network is not ready, show notice
                activity.showNoticeDialog();
            }
        }
    }
}
