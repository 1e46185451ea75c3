package app.web.bridge.handler;

import app.bridge.handler.BridgeMethod;
import app.bridge.handler.WebBridgeHandler;

import com.web.base.ui.WebActivity;

import java.lang.reflect.Method;

import org.json.JSONObject;

// Registers each bridge method of the handler on the activity's web view under its name.
public class DataHelper {
    public WebBridgeHandler handler;

    public DataHelper(WebActivity activity) {
        handler = new WebBridgeHandler(activity);
        for (Method method : WebBridgeHandler.class.getMethods()) {
            BridgeMethod bridgeMethod = method.getAnnotation(BridgeMethod.class);
            if (bridgeMethod != null) {
                activity.getWebView().a(bridgeMethod.name(), (data, callback) -> {
                    handler.ensureNetwork();
                    try {
                        method.invoke(handler, new JSONObject(data), callback);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }
}
