package b;

import android.content.Context;

import app.AppConfig;
import app.R;

// The app's start-up: gives AppConfig the context and the server's base URL.
public class AppStartup {
    public static void init(Context context) {
        AppConfig.Holder.instance.context = context;
        AppConfig.Holder.instance.baseUrl = context.getString(R.string.base_url);
    }
}
