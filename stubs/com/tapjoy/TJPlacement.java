// Stand-in for the Tapjoy ad SDK's placement (the SDK is not rebuilt): content is asked for, never
// ready.
package com.tapjoy;

public class TJPlacement {
    public boolean contentRequested;

    public boolean isContentReady() {
        return false;
    }

    public void requestContent() {
        contentRequested = true;
    }

    // No content is ever ready, so nothing shows.
    public void showContent() {
    }
}
