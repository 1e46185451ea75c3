// Stand-in for OkHttp's OkHttpClient under its obfuscated name: hands on to okhttp3.
package d;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public class y {
    public final OkHttpClient client;

    public y(CookieJar cookieJar) {
        client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
    }

    public a0 a(b0 request) {
        return new a0(client.newCall(request.request));
    }
}
