// Stand-in for the WebViewJavascriptBridge library's WVJBWebView: a WebView whose page calls the
// Java handlers registered by name, and which calls the page's handlers.
package wendu.webviewjavascriptbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;

import org.json.JSONObject;

public class WVJBWebView extends WebView {
    // The answer to a call.
    public interface l {
        void a(String data);
    }

    // A handler of the page's calls.
    public interface k {
        void a(String data, l callback);
    }

    public final HashMap<String, k> handlers = new HashMap<>();

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(String name, k handler) {
        handlers.put(name, handler);
    }

    // A call from the page: goes to the handler registered under its name.
    public void receive(String name, String data, l callback) {
        k handler = handlers.get(name);
        if (handler != null) {
            handler.a(data, callback);
        }
    }

    public void a(String name, String data, l callback) {
        evaluateJavascript("WebViewJavascriptBridge.callHandler(" + JSONObject.quote(name) + ","
                + JSONObject.quote(data) + ")", callback == null ? null : callback::a);
    }
}
