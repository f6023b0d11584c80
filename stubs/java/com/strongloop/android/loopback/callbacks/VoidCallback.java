// Stand-in for the LoopBack Android SDK (not served).
package com.strongloop.android.loopback.callbacks;

public interface VoidCallback {
    void onSuccess();

    void onError(Throwable t);
}
