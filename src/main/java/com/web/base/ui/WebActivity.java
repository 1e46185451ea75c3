/*
 * Hosts the app's main WebView page and links it to native payment, offerwall and Tapjoy ad
 * features. onCreate registers a local broadcast receiver whose broadcasts build the ad controller
 * through initAdManager, creates the PayServiceManager, configures the WebView and loads the URL
 * chosen by loadHomePage. handleRequest stores the callback id, callback and data of a payment
 * request, then starts either PayActivity or the service manager's flow. The result returns
 * through onActivityResult (request code 4) or onPaymentResult; both send it with the stored
 * fields and show a success or failure dialog. Lifecycle callbacks forward events to the page and
 * to Tapjoy.
 */
package com.web.base.ui;

import a.t.v;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.AppData;
import app.R;
import app.StringDecoder;
import app.web.base.BaseActivity;
import app.web.base.ui.AdListener;
import app.web.base.ui.OfferwallController;
import app.web.base.ui.RetryClickListener;
import app.web.base.ui.WebClient;
import app.web.bridge.handler.DataHelper;
import app.web.bridge.handler.PayHandler;
import app.web.pay.PayServiceManager;
import app.web.pay.PurchaseTracker;
import app.web.util.AppUtil;
import app.web.util.JsEventUtil;
import app.web.util.LogUtil;

import b.u.c.d0;

import com.airbnb.lottie.LottieAnimationView;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJSetUserIDListener;
import com.tapjoy.Tapjoy;
import com.web.bean.AppRemoteConfig;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class WebActivity extends BaseActivity implements PayServiceManager.Callback {
    public static final String TAG = StringDecoder.decode("");
    public String url;
    public PayHandler resultSender;
    /**
     * Null until initAdManager runs on a broadcast; every method here that uses it, apart from the
     * getter, checks for null first and otherwise does nothing.
     */
    public b.r.a.a.a_2 adController;
    public AppRemoteConfig remoteConfig;
    public ReloadReceiver receiver;
    public View loadingView;
    public DataHelper dataHelper;

    /**
     * Lets code that holds only an activity reference call the inherited showMessage; onRetry uses
     * it from inside its Runnable.
     */
    public static void showMessage(WebActivity activity, final String message) {
        activity.showMessage(message);
    }

    public WVJBWebView webView;

    public View retryView;
    /**
     * Time in milliseconds of the back press that last showed the exit message; it stays 0 until
     * the first press, which is why onBackPressed also checks for a positive value.
     */
    public long lastBackPressTime;

    public PayServiceManager serviceManager;
    public boolean initialized = false;
    /**
     * Overwritten by each handleRequest call and read when a payment result is sent, so a result
     * is always sent with the id of the most recent request.
     */
    public String callbackId = "";
    public WVJBWebView.l responseCallback;
    /**
     * Request data kept by handleRequest; after a successful result it is passed to
     * PurchaseTracker, but only when it is non-empty.
     */
    public String pendingUrl;

    /**
     * On every broadcast it rebuilds adController through initAdManager, which does nothing once
     * the activity is finishing.
     */
    public class ReloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.log();
            initAdManager(WebActivity.this);
        }
    }

    /**
     * The URL starts from the server URL joined with a decoded path, then appends the package
     * name, the user id, the request data and the device id, each after its own decoded separator;
     * request code 4 is what onActivityResult checks to recognise the answer.
     */
    public void startPayActivity(String str) {
        Intent intent = new Intent(this, PayActivity.class);
        StringBuilder txBuilder = new StringBuilder(b.o.a.a.a_2.a(AppData.Holder.INSTANCE.getServerUrl(), StringDecoder.decode("")))
                .append(StringDecoder.decode(""))
                .append(StringDecoder.decode(""))
                .append(getPackageName())
                .append(StringDecoder.decode(""))
                .append(AppData.Holder.INSTANCE.getUserId())
                .append(StringDecoder.decode(""))
                .append(str)
                .append(StringDecoder.decode(""))
                .append(AppUtil.getDeviceId(this));
        intent.putExtra(StringDecoder.decode(""), txBuilder.toString());
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        startActivityForResult(intent, 4);
    }

    /**
     * This activity was passed as the manager's callback in onCreate, so the outcome is expected
     * through onPaymentResult or onRetry rather than a return value.
     */
    public void startServiceFlow(String str) {
        serviceManager.purchase(this, str);
    }

    public void setUserId(String str) {
        // On success the Tapjoy id is marked as set in AppData and reloadAd runs; a failure is
        // only logged.
        Tapjoy.setUserID(str, new TJSetUserIDListener() {
            @Override
            public void onSetUserIDFailure(String err) {
                final String tag = StringDecoder.decode("");
                final String toastTag = StringDecoder.decode("");
                Log.d(tag, toastTag + err);
            }

            @Override
            public void onSetUserIDSuccess() {
                String string = StringDecoder.decode("");
                String tag = StringDecoder.decode("");
                Log.d(tag, string);
                AppData.Holder.INSTANCE.tapjoyUserIdSet = true;
                reloadAd();
            }
        });
    }

    public void reloadAd() {
        if (adController != null) {
            adController.b();
        }
    }

    public b.r.a.a.a_2 getAdController() {
        return adController;
    }

    public WVJBWebView getWebView() {
        return webView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a PayActivity answer (request code 4) with result code 100 is handled here, and the
        // method returns after it; other results fall through to the RESULT_OK check below.
        if (requestCode == 4 && resultCode == 100) {
            boolean success = false;
            String key = StringDecoder.decode("");
            // The extra must be a map from parameter name to a list of values; a missing extra or
            // any other type leaves success false and status 0, and those defaults are still sent.
            Serializable responseRaw = data.getSerializableExtra(key);
            int status = 0;
            if (responseRaw != null && responseRaw instanceof Map<?, ?>) {
                Map<String, List<String>> responseParams = (Map<String, List<String>>) responseRaw;

                List<String> payResultValues = responseParams.get(StringDecoder.decode(""));
                if (payResultValues != null) {
                    // The payment counts as successful if any value equals either of two decoded
                    // strings, ignoring case.
                    for (String value : payResultValues) {
                        if (StringDecoder.decode("").equalsIgnoreCase(value) ||
                                StringDecoder.decode("").equalsIgnoreCase(value)
                        ) {
                            success = true;
                            break;
                        }
                    }
                }

                // 只取第一个状态值
                List<String> statusValues = responseParams.get(StringDecoder.decode(""));
                if (statusValues != null) {
                    for (String value : statusValues) {
                        // A non-numeric value makes Integer.valueOf throw NumberFormatException;
                        // for values "2" and "5" the status is 2.
                        status = Integer.valueOf(value);
                        break;
                    }
                }
            }
            // The status goes back to the page before any dialog appears, using the callback id
            // and callback stored by the last handleRequest.
            resultSender.sendResult(status, callbackId, responseCallback);

            if (success) {
                if (!TextUtils.isEmpty(pendingUrl)) {
                    PurchaseTracker.trackWebPurchase(pendingUrl);
                }
                showDismissibleAlert();
            } else {
                showAlert();
            }
            return;
        }

        // -1 is Activity.RESULT_OK; such results, whatever their request code, go to the service
        // manager's billing helper when both exist.
        if (resultCode == -1) {
            if (serviceManager != null) {
                b.p.a.a.a.c_2 t = serviceManager.billingHelper;
                if (t != null) {
                    t.a(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The page is notified of every press, including the one that finishes the activity.
        JsEventUtil.dispatch(getWebView(), JsEventUtil.BACK_PRESSED, "");

        long millisInPast = 3000;
        long now = System.currentTimeMillis();
        // Exit needs two presses within 3000 ms: presses at 10000 and 12000 differ by 2000, so the
        // second finishes; a second press at 14000 instead restarts the window and shows the
        // message again.
        if (lastBackPressTime > 0 && now - lastBackPressTime < millisInPast) {
            finish();
        } else {
            lastBackPressTime = now;
            showMessage(StringDecoder.decode(""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity_main);

        // The receiver listens for a single decoded action and is removed in onDestroy; until its
        // first broadcast adController stays null.
        receiver = new ReloadReceiver();
        String actionTapjoyConnectSucceeded = StringDecoder.decode("");
        IntentFilter filter = new IntentFilter(actionTapjoyConnectSucceeded);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

        // The last argument is this activity acting as PayServiceManager.Callback, which receives
        // onPaymentResult and onRetry.
        serviceManager = new PayServiceManager(this, true, this);

        webView = findViewById(R.id.webView);
        retryView = findViewById(R.id.retry);
        loadingView = findViewById(R.id.loadingView);
        // The retry view starts hidden; RetryClickListener receives this activity to act on for
        // its clicks.
        retryView.setVisibility(View.GONE);
        retryView.setOnClickListener(new RetryClickListener(this));

        WebView.setWebContentsDebuggingEnabled(false);

        LogUtil.log(StringDecoder.decode("") + this.url);
        WebSettings setting = webView.getSettings();
        // 启用javascript
        setting.setJavaScriptEnabled(true);
        //设置是否保存密码
        setting.setSavePassword(false);
//        Android版本大于20
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
            // while blocking others.
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //WebView是否支持多个窗口。
        setting.setSupportMultipleWindows(false);

        //设置是否阻止网络图像,根据实际需求而定
        setting.setBlockNetworkImage(false);
        //设置是否支持缩放
        setting.setSupportZoom(true);
        //设置内置的缩放控件,若为false,则webview不可缩放
        setting.setBuiltInZoomControls(true);

        //增加缓存机制
        //优先使用缓存
        setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //自动加载图片
        setting.setLoadsImagesAutomatically(true);
        //计算webview的内容适应屏幕大小
        //用WebView显示的图片按照自适应来缩放
        //调整图片至适合webview的大小
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);

        // A fixed 100 percent zoom keeps the page's text size independent of the system font-size
        // setting.
        setting.setTextZoom(100);
        //开启database storage API功能
        setting.setDatabaseEnabled(true);
        //开启Application Caches功能
        setting.setAppCacheEnabled(true);
        //设置允许访问文件
        setting.setAllowFileAccess(true);
        // File access itself stays enabled, but pages loaded from file URLs are denied access to
        // other file URLs here and to any origin below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
            setting.setAllowFileAccessFromFileURLs(false);
        }
        // 条件：API版本大于等于16，才会执行此处的代码；
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setting.setAllowUniversalAccessFromFileURLs(false);
        }
        //允许JS自动打开窗口
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        //单列布局
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        // 支持local dom storage
        setting.setDomStorageEnabled(true);
        setting.setNeedInitialFocus(true);
        setting.setDefaultTextEncodingName(StringDecoder.decode(""));
        setting.setDefaultFontSize(16);
        setting.setMinimumFontSize(12);
        //启用定位
        setting.setGeolocationEnabled(true);
        setting.setAppCacheMaxSize(Long.MAX_VALUE);

        String tag = StringDecoder.decode("");
        String UA = StringDecoder.decode("");
        Log.i(tag, UA + setting.getUserAgentString());
        // WebClient receives this activity; the chrome client is the platform default with no
        // overrides.
        webView.setWebViewClient(new WebClient(this));
        webView.setWebChromeClient(new WebChromeClient());

        // Besides loading the page, this fills url and remoteConfig, and initAdManager later reads
        // remoteConfig for the ad app id.
        loadHomePage();

        resultSender = new PayHandler(this);
        // The same PayHandler instance later sends every payment result from onActivityResult and
        // onPaymentResult.
        webView.a(StringDecoder.decode(""), resultSender);

        JsEventUtil.dispatch(getWebView(), StringDecoder.decode(""), "");

        dataHelper = new DataHelper(this);

        LottieAnimationView animationView = findViewById(R.id.lottie_loading);
        animationView.setAnimation(R.raw.ae_like);
        // Integer.MAX_VALUE makes the loading animation repeat for as long as it is visible.
        animationView.setRepeatCount(Integer.MAX_VALUE);
        animationView.h();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        String event = StringDecoder.decode("");
        // The page gets the destroy event after super.onDestroy; the billing connection is then
        // released and the receiver removed.
        JsEventUtil.dispatch(getWebView(), event, "");

        if (serviceManager != null) {
            b.p.a.a.a.c_2 t = serviceManager.billingHelper;
            // 断开与远程服务的连接
            if (t != null && t.d() && t.i != null) {
                // unbindService throws IllegalArgumentException if the connection is not
                // registered; the failure is only logged and the next line still runs.
                try {
                    t.a_5.unbindService(t.i);
                } catch (Exception e) {
                    Log.e("", "", e);
                }
                t.b_4 = null;
            }
        }

        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
    }

    //挂起Activity
    @Override
    public void onPause() {
        super.onPause();
        d0.u().a(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        String event = StringDecoder.decode("");
        // The page's resume event is sent 3000 ms later through the WebView's message queue, and
        // only if the activity is not finishing by then.
        d0.u().b(this);

        WebView view = getWebView();
        if (view != null) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        JsEventUtil.dispatch(getWebView(), event, "");
                    }
                }
            }, 3000);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tapjoy is notified after super.onStart here and before super.onStop below.
        Tapjoy.onActivityStart(this);
    }

    @Override
    public void onStop() {
        Tapjoy.onActivityStop(this);
        super.onStop();
    }

    public void loadHomePage() {
        remoteConfig = AppData.Holder.INSTANCE.remoteConfig;
        String url2Open = StringDecoder.decode("");
        // Without remote config a decoded default URL is loaded; with it, remoteConfig.url is
        // used.
        if (remoteConfig == null) {
            url = url2Open;
            webView.loadUrl(url);
        } else {
            url = remoteConfig.url;
            // An empty configured URL loads nothing and only shows a message followed by that URL.
            if (url.length() > 0) {
                webView.loadUrl(url);
            } else {
                showMessage(StringDecoder.decode("") + url);
            }
        }

        LogUtil.log();
    }

    public void tryPurchase() {
        if (adController != null) {
            // The offerwall check runs twice, once through the field and once on the local
            // reference; only when the second check fails is offerwall.c() called.
            if (adController.c.a()) {
                b.r.a.a.e.a_2 offerwall = adController.c;
                if (offerwall.a()) {
                    d0 mediation = d0.u();
                    // The mediation object reports one outcome: code 510 when its E flag is set, a
                    // separate error when m() returns false, otherwise the placement returned by
                    // c(), or code 1020 when that is null.
                    mediation.g.a(b.u.c.z0.c_2.a_2.API, "", 1);
                    try {
                        if (mediation.E) {
                            mediation.g.a(b.u.c.z0.c_2.a_2.API, "", 3);
                            mediation.h.b(new b.u.c.z0.b_2(510, ""));
                        } else if (!mediation.m()) {
                            mediation.h.b(v.b("", ""));
                        } else {
                            b.u.c.a1.i placement = mediation.c();
                            if (placement != null) {
                                mediation.h(placement.b_4);
                            } else {
                                mediation.h.b(new b.u.c.z0.b_2(1020, ""));
                            }
                        }
                    } catch (Exception e) {
                        // Any exception thrown above is reported as code 510 with the exception's
                        // message.
                        mediation.g.a(b.u.c.z0.c_2.a_2.API, "", e);
                        mediation.h.b(new b.u.c.z0.b_2(510, e.getMessage()));
                    }
                } else {
                    offerwall.c();
                }
            } else {
                String tag = "";
                String msg = "";
                Log.d(tag, msg);
            }
        }
    }

    /**
     * The button has no listener, so tapping it only closes the dialog, which AlertDialog does by
     * default.
     */
    public void showNoticeDialog() {
        new AlertDialog.Builder(this).setTitle(StringDecoder.decode(""))
                .setMessage(StringDecoder.decode(""))
                .setPositiveButton(StringDecoder.decode(""), null)
                .show();
    }

    public void showAd() {
        if (adController != null) {
            // A ready placement is shown at once; one that is not ready is requested and shown
            // right away in the same call; without a placement the controller's b() is called
            // instead.
            TJPlacement placement = adController.b_4;
            if (placement != null) {
                if (placement.isContentReady()) {
                    placement.showContent();
                } else {
                    Log.d("", "");
                    placement.requestContent();
                    placement.showContent();
                }
            } else {
                adController.b();
                Log.d("", "");
            }
        }
    }

    public final void showAlert() {
        new AlertDialog.Builder(this).setTitle(StringDecoder.decode(""))
                .setMessage(StringDecoder.decode(""))
                .setPositiveButton(StringDecoder.decode(""), null)
                .show();
    }

    /**
     * Its listener calls dismiss explicitly, closing the dialog the same way the null listener in
     * showAlert does.
     */
    public final void showDismissibleAlert() {
        new AlertDialog.Builder(this).setTitle(StringDecoder.decode(""))
                .setMessage(StringDecoder.decode(""))
                .setPositiveButton(StringDecoder.decode(""), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public void sendPackageInfo() {
        if (adController != null) {
            if (adController.c()) {
                b.r.a.a.e.a_2 offerwall = adController.c;
                // The cast holds because initAdManager is the only place in this class that
                // assigns adController, and it always creates an OfferwallController.
                OfferwallController controller = (OfferwallController) adController;
                String userId = AppData.Holder.INSTANCE.getUserId();
                // The app id, package name and user id are joined into one string and passed to
                // the offerwall.
                offerwall.a(AppUtil.stringify(controller.appId) + "" + adController.a.getPackageName() + "" + userId);
            } else {
                adController.a();
                Log.d("", "");
            }
        }
    }

    public void sendMessage(JSONObject data, WVJBWebView.l callback) {
        WVJBWebView view = getWebView();
        // Nothing is sent when data is null; otherwise the JSON text goes to the page with a
        // decoded name and the caller's callback.
        if (webView != null && data != null) {
            view.a(StringDecoder.decode(""), data.toString(), callback);
        }
    }

    @Override
    public void onPaymentResult(final int resultCode) {
        // The work is posted to the UI thread because it updates the page and shows dialogs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resultSender.sendResult(resultCode, callbackId, responseCallback);

                // Any positive code counts as success: 1 tracks the purchase and shows the
                // dismissible alert, while 0 or -1 shows the plain alert.
                if (resultCode > 0) {
                    if (!TextUtils.isEmpty(pendingUrl)) {
                        PurchaseTracker.trackBillingPurchase(pendingUrl);
                    }
                    showDismissibleAlert();
                } else {
                    showAlert();
                }
            }
        });
    }

    @Override
    public void onRetry() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted to the UI thread because the message is a visible UI element.
                showMessage(WebActivity.this, StringDecoder.decode(""));
            }
        });
    }

    /**
     * Static so the receiver can pass the outer activity; each call while the activity is not
     * finishing replaces any earlier controller.
     */
    public static void initAdManager(WebActivity activity) {
        if (!activity.isFinishing()) {
            String tag = StringDecoder.decode("");
            String msg = StringDecoder.decode("");
            Log.d(tag, msg);

            AppRemoteConfig config = activity.remoteConfig;

            String defaultAppID = activity.getString(R.string.fairbid_app_id);
            String appID;
            // A null config gives an empty id, so the resource default is used; an empty
            // configured id is handled the same way.
            if (config == null) {
                appID = "";
            } else {
                appID = config.fairbidAppId;
            }
            if (!TextUtils.isEmpty(appID)) {
                LogUtil.log(StringDecoder.decode("") + appID);
            } else {
                LogUtil.log(StringDecoder.decode("") + defaultAppID);
                appID = defaultAppID;
            }
            // fairbid用的
            activity.adController = new OfferwallController(
                    activity,
                    activity,
                    appID,
                    new AdListener(activity)
            );
            b.r.a.a.a_2 controller = activity.adController;
            // b() then a() are called on each new controller, in that order.
            controller.b();
            controller.a();
        }
    }

    public void handleRequest(
            String data,
            final String callbackId2,
            WVJBWebView.l function
    ) {
        // The request fields are stored first, so whichever result path runs later answers this
        // request.
        callbackId = callbackId2;
        responseCallback = function;
        pendingUrl = data;

        LogUtil.log();

        AppRemoteConfig remoteConfig = AppData.Holder.INSTANCE.remoteConfig;
        // Web payment needs a non-null config with useWebPay set; otherwise the service path runs
        // only when the manager exists and its service is enabled.
        boolean useWebPay = remoteConfig != null && remoteConfig.useWebPay;
        if (useWebPay) {
            startPayActivity(data);
        } else {
            if (serviceManager != null && serviceManager.serviceEnabled) {
                String key = StringDecoder.decode("");
                // 检查清单中是否声明了该权限
                boolean declared = false;
                // If the lookup fails, declared stays false; without the declared permission
                // nothing further happens for this request.
                try {
                    PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
                    if (packageInfo.requestedPermissions != null) {
                        for (String permission : packageInfo.requestedPermissions) {
                            if (permission.equals(key)) {
                                declared = true;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (declared) {
                    // With the permission declared, the flow starts only when the billing helper's
                    // d() returns true; otherwise the user sees a message.
                    if (serviceManager.billingHelper.d()) {
                        startServiceFlow(data);
                    } else {
                        showMessage(StringDecoder.decode(""));
                    }
                }
            }
        }
    }
}
