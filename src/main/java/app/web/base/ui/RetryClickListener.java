package app.web.base.ui;

import android.view.View;

import com.web.base.ui.WebActivity;

public class RetryClickListener implements View.OnClickListener {
    public WebActivity activity;

    public RetryClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.retryView.setVisibility(View.GONE);
        activity.loadHomePage();
    }
}
