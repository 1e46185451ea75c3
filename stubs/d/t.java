// Stand-in for OkHttp's Headers under its obfuscated name: hands on to okhttp3.
package d;

import java.util.Set;

import okhttp3.Headers;

public class t {
    public final Headers headers;

    public t(Headers headers) {
        this.headers = headers;
    }

    public Set<String> a() {
        return headers.names();
    }

    public String a(String name) {
        return headers.get(name);
    }
}
