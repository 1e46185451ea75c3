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

import d.a0;
import d.b0;
import d.c0;
import d.y;

public class RequestSender {
    public String baseUrl;

    public final static String HEADER_KEY_A;
    public final static String HEADER_KEY_B;
    public final static String PATH_SUFFIX;

    static {
        l.a("");
        HEADER_KEY_A = l.a("");
        HEADER_KEY_B = l.a("");
        l.a("");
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

    public y getHttpClient() {
        y httpClient = HttpClientManager.Holder.instance.client;
        return httpClient;
    }

    public void loadBaseUrl() {
        baseUrl = AppConfig.Holder.instance.getBaseUrl();
    }

    public void send(ResponseCallback callback) {
        String url = baseUrl + PATH_SUFFIX;
        DebugLog.log(l.a("") + url);

        y httpClient = getHttpClient();

        Context context = AppConfig.Holder.instance.context;
        String packageName = context.getPackageName();
        DeviceInfo deviceInfo = AppConfig.Holder.instance.getDeviceInfo();

        DebugLog.log(l.a("") + packageName);

        b0.a_2 requestBuilder = new b0.a_2();
        requestBuilder.a(url);
        requestBuilder.c.c(l.a(""), packageName);
        requestBuilder.c.c(l.a(""), DeviceUtil.getClientInfo(context));
        requestBuilder.c.c(l.a(""), deviceInfo.version);

        requestBuilder.a("", c0.create(MediaTypes.DEFAULT, ""));
        b0 request = requestBuilder.a();

        a0 call = (a0) httpClient.a(request);
        call.a(callback);
    }
}
