package app.web.base.ui;

import com.web.base.ui.WebActivity;

// The listener of the activity's ads.
public class AdListener {
    public WebActivity activity;

    public AdListener(WebActivity activity) {
        this.activity = activity;
    }
}
