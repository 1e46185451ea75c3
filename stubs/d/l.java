// Stand-in for OkHttp's Cookie under its obfuscated name: the name and value of an okhttp3 cookie.
package d;

import okhttp3.Cookie;

public class l {
    public final String a;
    public final String b_4;

    public l(Cookie cookie) {
        a = cookie.name();
        b_4 = cookie.value();
    }
}
