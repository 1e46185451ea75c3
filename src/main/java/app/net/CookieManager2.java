package app.net;

import a.t.v;

import android.annotation.SuppressLint;
import android.content.Context;

import b.l;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import java.net.URI;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class CookieManager2 {
    public static final String TAG = l.a("");

    public Context context;
    public OkHttpClient httpClient;
    public PersistentCookieJar cookieJar;

    @SuppressLint("StaticFieldLeak")
    public static volatile CookieManager2 instance = null;
    public static CookieManager2 getInstance() {
        if (instance == null) {
            synchronized (CookieManager2.class) {
                if (instance == null) {
                    instance = new CookieManager2();
                }
            }
        }
        return instance;
    }

    public JSONObject getCookiesAsJson(JSONObject data) {
        String domain = "";
        String url = v.l(data, l.a(""));
        HashMap<String, String> map = new HashMap<>();

        if (cookieJar != null) {
            // get host as domain
            String protocol = "";

            try {
                URI uri = new URI(url);
                String host = uri.getHost();
                protocol = uri.getScheme();
                // strip a fixed four-character prefix from the host
                domain = host.startsWith(l.a("")) ? host.substring(4) : host;
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                // get cookies for the url
                HttpUrl.Builder builder = new HttpUrl.Builder();
                builder.scheme(protocol);
                builder.host(domain);
                HttpUrl httpUrl = builder.build();

                List<Cookie> cookies =  cookieJar.loadForRequest(httpUrl);
                for (int i = 0; i < cookies.size(); i++) {
                    Cookie cookie = cookies.get(i);
                    map.put(cookie.name(), cookie.value());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return new JSONObject(map);
    }

    public String getStoredValue() {
        return v.c(context).getString(TAG, "");
    }
}
