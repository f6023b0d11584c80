// Stand-in for the LoopBack Android SDK (not served).
package com.strongloop.android.loopback;

public class AccessToken extends Model {
    private Object userId;

    public Object getUserId() {
        return userId;
    }
}
