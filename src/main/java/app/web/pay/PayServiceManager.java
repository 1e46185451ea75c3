package app.web.pay;

import android.app.Activity;
import android.content.Context;

import b.p.a.a.a.c_2;

// The store's payments.
public class PayServiceManager {
    public interface Callback {
        void onPaymentResult(int resultCode);

        void onRetry();
    }

    public c_2 billingHelper;
    public boolean serviceEnabled;
    public Callback callback;

    public PayServiceManager(Context context, boolean serviceEnabled, Callback callback) {
        billingHelper = new c_2(context);
        this.serviceEnabled = serviceEnabled;
        this.callback = callback;
    }

    public void purchase(Activity activity, String sku) {
        callback.onPaymentResult(billingHelper.a(activity, sku));
    }
}
