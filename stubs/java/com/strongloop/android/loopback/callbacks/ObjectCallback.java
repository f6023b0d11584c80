package com.strongloop.android.loopback.callbacks;

public interface ObjectCallback<T> {
    void onSuccess(T object);

    void onError(Throwable t);
}
