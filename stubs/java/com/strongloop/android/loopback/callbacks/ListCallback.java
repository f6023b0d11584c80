package com.strongloop.android.loopback.callbacks;

import java.util.List;

public interface ListCallback<T> {
    void onSuccess(List<T> objects);

    void onError(Throwable t);
}
