package com.strongloop.android.loopback;

public class AccessToken extends Model {
    private Object userId;

    public Object getUserId() {
        return userId;
    }
}
