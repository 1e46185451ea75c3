package b;

import android.content.Context;

import app.AppConfig;
import app.R;

// The app's start-up: gives AppConfig the context and the server's base URL.
public class e_2 {
    public static void a(Context context) {
        AppConfig.Holder.instance.context = context;
        AppConfig.Holder.instance.baseUrl = context.getString(R.string.base_url);
    }
}
