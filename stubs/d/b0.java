// Stand-in for OkHttp's Request and its builder under their obfuscated names: hand on to okhttp3.
package d;

import okhttp3.Request;

public class b0 {
    public final Request request;

    public b0(Request request) {
        this.request = request;
    }

    public static class a_2 {
        public final Request.Builder builder = new Request.Builder();
        // The headers' builder: headers go straight onto the request's builder.
        public final a_2 c = this;

        public a_2 a(String url) {
            builder.url(url);
            return this;
        }

        public a_2 c(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        public a_2 a(String method, c0 body) {
            builder.method(method, body == null ? null : body.body);
            return this;
        }

        public b0 a() {
            return new b0(builder.build());
        }
    }
}
