// Stand-in for the Tapjoy ad SDK's listener of the user id (the SDK is not rebuilt).
package com.tapjoy;

public interface TJSetUserIDListener {
    void onSetUserIDSuccess();

    void onSetUserIDFailure(String error);
}
