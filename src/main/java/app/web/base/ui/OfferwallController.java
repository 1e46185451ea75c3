package app.web.base.ui;

import android.app.Activity;

import com.web.base.ui.WebActivity;

// The ad controller of the web screen, with its FairBid app id and listener.
public class OfferwallController extends b.r.a.a.a_2 {
    public WebActivity webActivity;
    public String appId;
    public AdListener listener;

    public OfferwallController(Activity activity, WebActivity webActivity, String appId, AdListener listener) {
        super(activity);
        this.webActivity = webActivity;
        this.appId = appId;
        this.listener = listener;
    }
}
