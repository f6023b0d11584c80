/*
 * Binds LoginActivity's username, password and remember-me views from an inflated layout into the
 * activity's fields, and clears them again on unbind. The constructor must run after the layout is
 * set on the activity, because each required lookup throws when its id is not found.
 */
package com.bridalix.eventos.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridalix.eventos.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    protected T target;

    @UiThread
    public LoginActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.usernameField = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'usernameField'", EditText.class);
        target.passwordField = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'passwordField'", EditText.class);
        target.rememberBox = Utils.findRequiredViewAsType(source, R.id.login_remember, "field 'rememberBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because the first one nulls target at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.usernameField = null;
        target.passwordField = null;
        target.rememberBox = null;

        this.target = null;
    }
}
