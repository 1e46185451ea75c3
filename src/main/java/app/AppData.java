package app;

import com.web.bean.AppRemoteConfig;

public class AppData {
    public static class Holder {
        public static AppData INSTANCE = new AppData();
    }

    public AppRemoteConfig remoteConfig;
    public boolean tapjoyUserIdSet;

    public String getServerUrl() {
        return AppConfig.Holder.instance.getBaseUrl();
    }

    public String getUserId() {
        return AppConfig.Holder.instance.userId;
    }
}
