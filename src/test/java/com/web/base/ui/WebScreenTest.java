/*
 * Base for the screen tests, with a fresh instance per JUnit test and so a fresh server, config
 * and answer queue each time. Before each test it starts the server, points the base URL and home
 * URL at it, installs the config and builds WebActivity with setup(). After the test it stops the
 * server.
 */
package com.web.base.ui;

import static org.junit.Assert.assertNotNull;

import app.AppConfig;
import app.AppData;

import com.web.bean.AppRemoteConfig;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import wendu.webviewjavascriptbridge.WVJBWebView;

// WebActivity as the host starts it, with the app's server on loopback; the page's answers queue up.
// The page's keys are hidden strings, all "" at run time, so each message holds its value under "".
@RunWith(RobolectricTestRunner.class)
public abstract class WebScreenTest {
    final MockWebServer server = new MockWebServer();
    final AppRemoteConfig config = new AppRemoteConfig();
    final BlockingQueue<String> answers = new LinkedBlockingQueue<>();
    /**
     * Each bridge answer from the screen is queued in order for nextAnswer.
     */
    final WVJBWebView.l page = answers::add;
    ActivityController<WebActivity> controller;
    WebActivity web;

    @Before
    public void startWebScreen() throws Exception {
        server.start();
        // Set before buildActivity so the URLs and config are in place from the activity's first
        // lifecycle call.
        AppConfig.Holder.instance.baseUrl = server.url("/").toString();
        config.url = server.url("/home").toString();
        AppData.Holder.INSTANCE.remoteConfig = config;
        controller = Robolectric.buildActivity(WebActivity.class).setup();
        web = controller.get();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    JSONObject nextAnswer() throws Exception {
        // Waits up to 10 seconds, then fails with the message if no answer came.
        String answer = answers.poll(10, TimeUnit.SECONDS);
        assertNotNull("the page got no answer", answer);
        return new JSONObject(answer);
    }
}
