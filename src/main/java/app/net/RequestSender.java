package app.net;

import android.content.Context;

import app.AppConfig;
import app.core.device.DeviceInfo;
import app.core.media.MediaTypes;
import app.core.net.http.HttpClientManager;
import app.core.net.http.ResponseCallback;
import app.core.util.DebugLog;
import app.core.util.DeviceUtil;

import b.l;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RequestSender {
    public String baseUrl;

    public final static String HEADER_KEY_A;
    public final static String HEADER_KEY_B;
    public final static String PATH_SUFFIX;

    static {
        HEADER_KEY_A = l.a("");
        HEADER_KEY_B = l.a("");
        PATH_SUFFIX = l.a("");
    }

    public static class SenderHolder {
        public static RequestSender instance = new RequestSender();
    }

    public static RequestSender getInstance() {
        return SenderHolder.instance;
    }

    private RequestSender() {
    }

    public OkHttpClient getHttpClient() {
        return HttpClientManager.Holder.instance.client;
    }

    public void loadBaseUrl() {
        baseUrl = AppConfig.Holder.instance.getBaseUrl();
    }

    public void send(ResponseCallback callback) {
        String url = baseUrl + PATH_SUFFIX;
        DebugLog.log(l.a("") + url);

        OkHttpClient httpClient = getHttpClient();

        Context context = AppConfig.Holder.instance.context;
        String packageName = context.getPackageName();
        DeviceInfo deviceInfo = AppConfig.Holder.instance.getDeviceInfo();

        DebugLog.log(l.a("") + packageName);

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.addHeader(l.a(""), packageName);
        requestBuilder.addHeader(l.a(""), DeviceUtil.getClientInfo(context));
        requestBuilder.addHeader(l.a(""), deviceInfo.version);

        requestBuilder.method("", RequestBody.create(MediaTypes.DEFAULT, ""));
        Request request = requestBuilder.build();

        Call call = httpClient.newCall(request);
        call.enqueue(callback);
    }
}
