package app.core.net.http;

import app.AppConfig;
import app.net.CookieManager2;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import okhttp3.OkHttpClient;

public class HttpClientManager {
    public static class Holder {
        public static HttpClientManager instance = new HttpClientManager();
    }

    public PersistentCookieJar cookieJar = new PersistentCookieJar();
    public OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();

    public HttpClientManager() {
        CookieManager2 cookieManager = CookieManager2.getInstance();
        cookieManager.context = AppConfig.Holder.instance.context;
        cookieManager.httpClient = client;
        cookieManager.cookieJar = cookieJar;
    }
}
