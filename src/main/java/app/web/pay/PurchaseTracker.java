package app.web.pay;

import app.core.analytics.KochavaUtil;

import java.util.Collections;

import org.json.JSONObject;

public class PurchaseTracker {
    public static void trackWebPurchase(String data) {
        KochavaUtil.sendEvent(new JSONObject(Collections.singletonMap("web_purchase", data)), null);
    }

    public static void trackBillingPurchase(String data) {
        KochavaUtil.sendEvent(new JSONObject(Collections.singletonMap("billing_purchase", data)), null);
    }
}
