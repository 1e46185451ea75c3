// Stand-in for OkHttp's RequestBody under its obfuscated name: hands on to okhttp3.
package d;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class c0 {
    public final RequestBody body;

    public c0(RequestBody body) {
        this.body = body;
    }

    public static c0 create(MediaType type, String content) {
        return new c0(RequestBody.create(type, content));
    }
}
