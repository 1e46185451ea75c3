package com.web.bean;

public class AppRemoteConfig {
    public String url;
    public String fairbidAppId;
    public boolean useWebPay;
}
