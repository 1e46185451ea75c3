package com.web.base.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.StringDecoder;
import app.web.base.BaseActivity;

import java.util.HashMap;
import java.util.List;

// The web payment page: when it goes to a URL whose query holds the pay result, the query's
// parameters go back to WebActivity.
public class PayActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                if (uri.getQueryParameter(StringDecoder.decode("")) == null) {
                    return false;
                }
                HashMap<String, List<String>> params = new HashMap<>();
                for (String name : uri.getQueryParameterNames()) {
                    params.put(name, uri.getQueryParameters(name));
                }
                setResult(100, new Intent().putExtra(StringDecoder.decode(""), params));
                finish();
                return true;
            }
        });
        webView.loadUrl(getIntent().getStringExtra(StringDecoder.decode("")));
    }
}
