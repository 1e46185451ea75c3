/*
 * Drives WebActivity's payment and ad paths under Robolectric, on the screen that WebScreenTest
 * builds before each test. A page message goes in through the stub bridge's receive, the screen's
 * answer comes back through the queued page callback and is read with nextAnswer, and tracked
 * counts the Kochava log lines for an event. Each test then checks what the screen started,
 * answered, showed or left in the stub SDKs' public fields.
 */
package com.web.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.web.base.ui.OfferwallController;

import b.u.c.d0;
import b.u.c.z0.b_2;

import com.tapjoy.Tapjoy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class WebPayAdsTest extends WebScreenTest {
    int tracked(String purchase) {
        // Counts the log entries tagged "Kochava" whose message contains the event name, so a
        // repeated result that is not tracked leaves the count at 1.
        return (int) ShadowLog.getLogsForTag("Kochava").stream().filter(log -> log.msg.contains(purchase)).count();
    }

    @Test
    public void webPaymentGoesThroughPayActivityAndAnswersThePage() throws Exception {
        // The remote config object is the one AppData holds, so this switch reaches the screen
        // before the page asks to buy.
        config.useWebPay = true;
        // Both the handler name and the key are hidden strings that are "" at run time, so "sku-1"
        // is sent under "".
        web.webView.receive("", "{\"\":\"sku-1\"}", page);
        ShadowActivity.IntentForResult pay = shadowOf(web).getNextStartedActivityForResult();
        // Request code 4 is the one handed back to onActivityResult below.
        assertEquals(4, pay.requestCode);
        assertEquals(PayActivity.class.getName(), pay.intent.getComponent().getClassName());

        // Built from the started intent, so PayActivity gets the extras the screen put there.
        PayActivity payActivity = Robolectric.buildActivity(PayActivity.class, pay.intent).setup().get();
        WebView payPage = (WebView) ((ViewGroup) payActivity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("", shadowOf(payPage).getLastLoadedUrl());
        // A URL that is not the done page stays in the WebView (false).
        assertFalse(shadowOf(payPage).getWebViewClient().shouldOverrideUrlLoading(payPage, "http://localhost/pay?step=2"));
        // The pay-result key is hidden (""): a status of 7, then a value equal to the hidden "paid".
        assertTrue(shadowOf(payPage).getWebViewClient().shouldOverrideUrlLoading(payPage, "http://localhost/done?=7&="));
        assertTrue(payActivity.isFinishing());
        // Result code 100 and the list ["7", ""] in the result are what the screen expects back at
        // onActivityResult.
        assertEquals(100, shadowOf(payActivity).getResultCode());
        Intent result = shadowOf(payActivity).getResultIntent();
        assertEquals(Arrays.asList("7", ""), ((Map<?, ?>) result.getSerializableExtra("")).get(""));

        // The expected effects of a status 7 result are an answer with status 7 to the page, one
        // web_purchase event and a dialog.
        web.onActivityResult(4, 100, result);
        assertEquals(7, nextAnswer().getJSONObject("data").getInt("status"));
        assertEquals(1, tracked("web_purchase"));
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());

        // HashMap is needed because it is Serializable, so putExtra(String, Serializable) applies;
        // a plain Map has no matching overload. A status "3" result is answered but not tracked:
        // the count stays 1.
        web.onActivityResult(4, 100, new Intent().putExtra("", new HashMap<>(Map.of("", List.of("3")))));
        assertEquals(3, nextAnswer().getJSONObject("data").getInt("status"));
        assertEquals(1, tracked("web_purchase"));
    }

    @Test
    public void storePaymentNeedsTheDeclaredPermissionAndAnswersResults() throws Exception {
        // With no remote config the screen takes the store billing path, so nothing is started and
        // no toast shows.
        app.AppData.Holder.INSTANCE.remoteConfig = null;
        web.webView.receive("", "{\"\":\"sku-1\"}", page);
        assertNull(shadowOf(web).getNextStartedActivity());
        assertEquals(0, ShadowToast.shownToastCount());

        // Result 1 answers success, tracks billing_purchase once and shows a dialog; result 0
        // answers failure without a second event.
        web.onPaymentResult(1);
        assertTrue(nextAnswer().getBoolean("success"));
        assertEquals(1, tracked("billing_purchase"));
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        web.onPaymentResult(0);
        assertFalse(nextAnswer().getBoolean("success"));
        assertEquals(1, tracked("billing_purchase"));

        web.onRetry();
        assertEquals(1, ShadowToast.shownToastCount());
        web.onActivityResult(9, Activity.RESULT_OK, new Intent());
        // Request code 9 reaches the stub billing helper, which records it in lastRequestCode.
        assertEquals(9, web.serviceManager.billingHelper.lastRequestCode);
    }

    @Test
    public void connectedAdSdkStartsTheOfferwall() {
        // An empty intent stands for the SDK-connected broadcast; with no fairbidAppId in the
        // config the controller takes the app id from resources.
        web.receiver.onReceive(web, new Intent());
        OfferwallController ads = (OfferwallController) web.adController;
        assertEquals(web.getString(app.R.string.fairbid_app_id), ads.appId);
        assertTrue(ads.c.started && ads.b_4.contentRequested);
        config.fairbidAppId = "fairbid-1";
        // A second broadcast builds a new controller, so the cast is repeated to read the
        // configured id.
        web.receiver.onReceive(web, new Intent());
        assertEquals("fairbid-1", ((OfferwallController) web.adController).appId);

        web.adController.b_4.contentRequested = false;
        web.showAd();
        assertTrue(web.adController.b_4.contentRequested);

        List<b_2> errors = new ArrayList<>();
        // The stub mediation is a singleton, so swapping its listener collects the error
        // tryPurchase reports.
        d0.u().h = errors::add;
        web.tryPurchase();
        assertEquals(1, errors.size());

        web.adController.c.started = false;
        web.sendPackageInfo();
        assertTrue(web.adController.c.started);
        web.sendPackageInfo();
        // The second call hands the info string, for example "fairbid-1" +
        // "com.editor.app.likestool" + the user id.
        assertEquals("fairbid-1com.editor.app.likestool" + app.AppData.Holder.INSTANCE.getUserId(), web.adController.c.info);
    }

    @Test
    public void lifecycleReachesTheAdSdksAndDestroyUnregisters() {
        assertSame(web, d0.u().resumedActivity);
        assertSame(web, Tapjoy.startedActivity);
        assertTrue(LocalBroadcastManager.getInstance(web).receivers.containsKey(web.receiver));
        controller.pause().stop();
        assertNull(d0.u().resumedActivity);
        assertNull(Tapjoy.startedActivity);
        // Evaluating "" first means the check after destroy sees only a call made during destroy.
        web.webView.evaluateJavascript("", null);
        controller.destroy();
        assertTrue(shadowOf(web.webView).getLastEvaluatedJavascript().startsWith("WebViewJavascriptBridge.callHandler"));
        assertFalse(LocalBroadcastManager.getInstance(web).receivers.containsKey(web.receiver));
    }
}
