package app;

import android.content.Context;

import app.core.device.DeviceInfo;

public class AppConfig {
    public static class Holder {
        public static AppConfig instance = new AppConfig();
    }

    public Context context;
    public String baseUrl;
    public String userId;
    public String token;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public DeviceInfo getDeviceInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        try {
            deviceInfo.version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceInfo;
    }
}
