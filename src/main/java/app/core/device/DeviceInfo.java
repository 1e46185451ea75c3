package app.core.device;

public class DeviceInfo {
    public String version;
}
