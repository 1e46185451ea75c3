// Stand-in for OkHttp's HttpUrl and its builder under their obfuscated names: hand on to okhttp3.
package d;

import okhttp3.HttpUrl;

public class u {
    public final HttpUrl url;

    public u(HttpUrl url) {
        this.url = url;
    }

    public static class a_2 {
        public final HttpUrl.Builder builder = new HttpUrl.Builder();

        public a_2 c(String scheme) {
            builder.scheme(scheme);
            return this;
        }

        public a_2 b(String host) {
            builder.host(host);
            return this;
        }

        public u a() {
            return new u(builder.build());
        }
    }
}
