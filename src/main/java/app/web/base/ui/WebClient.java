package app.web.base.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.web.base.ui.WebActivity;

// Shows the loading view while a page loads, and the retry view when it fails.
public class WebClient extends WebViewClient {
    public WebActivity activity;

    public WebClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        activity.retryView.setVisibility(View.VISIBLE);
    }
}
