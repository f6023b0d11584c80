// Stand-in for the LoopBack Android SDK (not served).
package com.strongloop.android.loopback.callbacks;

import java.util.List;

public interface ListCallback<T> {
    void onSuccess(List<T> objects);

    void onError(Throwable t);
}
