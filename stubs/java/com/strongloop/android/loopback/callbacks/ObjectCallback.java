// Stand-in for the LoopBack Android SDK (not served).
package com.strongloop.android.loopback.callbacks;

public interface ObjectCallback<T> {
    void onSuccess(T object);

    void onError(Throwable t);
}
