// Stand-in for OkHttp's Call under its obfuscated name: hands on to okhttp3.
package d;

import okhttp3.Call;
import okhttp3.Callback;

public class a0 {
    public final Call call;

    public a0(Call call) {
        this.call = call;
    }

    public void a(Callback callback) {
        call.enqueue(callback);
    }
}
