package com.web.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Base64;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import app.AppConfig;
import app.AppData;
import app.R;
import app.bridge.handler.SendRequestCallback;
import app.net.CookieManager2;

import com.tapjoy.Tapjoy;

import okhttp3.Headers;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class WebBridgeTest extends WebScreenTest {
    static String base64(String text) {
        return Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
    }

    String lastScript() {
        return shadowOf(web.webView).getLastEvaluatedJavascript();
    }

    @Test
    public void webScreenLoadsTheConfiguredPageAndRetriesOnError() {
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());
        assertEquals(config.url, shadowOf(web.webView).getLastLoadedUrl());
        ImageView loading = web.findViewById(R.id.lottie_loading);
        assertTrue(loading.isShown() && loading.getDrawable() != null);

        WebViewClient client = shadowOf(web.webView).getWebViewClient();
        client.onPageFinished(web.webView, config.url);
        assertEquals(View.GONE, web.loadingView.getVisibility());
        client.onPageStarted(web.webView, config.url, null);
        assertEquals(View.VISIBLE, web.loadingView.getVisibility());
        client.onReceivedError(web.webView, -2, "offline", config.url);
        assertEquals(View.VISIBLE, web.retryView.getVisibility());
        config.url = server.url("/again").toString();
        web.retryView.performClick();
        assertEquals(View.GONE, web.retryView.getVisibility());
        assertEquals(config.url, shadowOf(web.webView).getLastLoadedUrl());

        config.url = "";
        Robolectric.setupActivity(WebActivity.class);
        assertEquals("", ShadowToast.getTextOfLatestToast());
        AppData.Holder.INSTANCE.remoteConfig = null;
        assertEquals("", shadowOf(Robolectric.setupActivity(WebActivity.class).webView).getLastLoadedUrl());
    }

    @Test
    public void backSendsTheEventAndASecondPressFinishes() {
        web.webView.evaluateJavascript("", null);
        web.onBackPressed();
        assertTrue(lastScript().startsWith("WebViewJavascriptBridge.callHandler"));
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void remoteRequestAnswersThePageKeepsTokenAndCookies() throws Exception {
        server.enqueue(new MockResponse().setBody(base64("{\"\":\"token-1\"}")).addHeader("Set-Cookie", "sid=abc; Path=/"));
        // A URL whose Base64 letters divide into whole groups, so the page's body decodes.
        String url = server.url("/remote/ab").toString();
        while (url.replaceAll("[^A-Za-z0-9+/]", "").length() % 4 != 0) {
            url += "c";
        }
        web.webView.receive("SendRemoteRequest", new JSONObject().put("", url).toString(), page);
        assertEquals("{\"\":\"{\\\"\\\":\\\"token-1\\\"}\"}", nextAnswer().get("data").toString());
        RecordedRequest request = server.takeRequest();
        assertEquals(url.substring(url.indexOf("/remote")), request.getPath());
        assertEquals(new String(Base64.decode(url, Base64.DEFAULT), "UTF-8"), request.getBody().readUtf8());
        assertEquals("token-1", AppConfig.Holder.instance.token);
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("token-1")));
        JSONObject site = new JSONObject().put("", "http://www." + server.getHostName() + "/");
        assertEquals("abc", CookieManager2.getInstance().getCookiesAsJson(site).getString("sid"));

        // Without a "" value the SEND path reads no URL: no request, an error answer.
        web.webView.receive("SendRequest", "{}", page);
        assertFalse(nextAnswer().getBoolean("success"));
        assertEquals(1, server.getRequestCount());
        server.shutdown();
        web.webView.receive("LikeFollowCampaign", new JSONObject().put("", url).toString(), page);
        assertFalse(nextAnswer().getBoolean("success"));
    }

    @Test
    public void sendAnswerGoesOnToTheServerAndItsAnswerToThePage() throws Exception {
        server.enqueue(new MockResponse().setBody(base64("server answer")));
        new SendRequestCallback(web.dataHelper.handler, page, "id-1", "origin", "handler", "handler2", false, false,
                server.url("/api").toString()).onResponse(200, Headers.of("A", "b"), "page body");
        assertEquals("server answer", nextAnswer().getString(""));
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /api HTTP/1.1", request.getRequestLine());
        JSONObject outcome = new JSONObject(request.getBody().readUtf8());
        assertEquals(200, outcome.getInt("status"));
        assertEquals("page body", outcome.getString("body"));
    }

    @Test
    public void tapjoyUserIdIsSetOnlyWithAnId() throws Exception {
        web.receiver.onReceive(web, null);
        web.adController.b_4 = null;
        web.webView.receive("TapjoySetUserId", "{\"\":{\"\":\"user-7\"}}", page);
        assertTrue(nextAnswer().getBoolean("success"));
        assertEquals("user-7", AppData.Holder.INSTANCE.getUserId());
        assertEquals("user-7", Tapjoy.userId);
        assertTrue(AppData.Holder.INSTANCE.tapjoyUserIdSet);
        assertTrue(web.adController.b_4.contentRequested);

        web.webView.receive("TapjoySetUserId", "{}", page);
        assertTrue(answers.isEmpty());
    }

    @Test
    public void kochavaEventIsLoggedAndAnsweredWithANoticeWhenOffline() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) web.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        web.webView.receive("SendKochavaEvent", "{\"\":\"purchase\"}", page);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(nextAnswer().getBoolean("success"));
        assertTrue(ShadowLog.getLogsForTag("Kochava").get(0).msg.contains("purchase"));
    }

    @Test
    public void sendMessageCallsThePageHandlerWithTheData() throws Exception {
        web.sendMessage(new JSONObject().put("a", 1), page);
        assertTrue(lastScript().contains("{\\\"a\\\":1}"));
        shadowOf(web.webView).getLastEvaluatedJavascriptCallback().onReceiveValue("done");
        assertEquals("done", answers.poll());
    }
}
