/*
 * Repository for the app's User model, adding a password-reset request and a LoginCallback already
 * bound to this User type.
 */
package com.bridalix.eventos.Repository;

import com.strongloop.android.loopback.callbacks.VoidCallback;

import java.util.Map;

public class UserRepository extends com.strongloop.android.loopback.UserRepository<User> {
    public interface LoginCallback extends com.strongloop.android.loopback.UserRepository.LoginCallback<User> {
    }

    public UserRepository() {
        super("user", User.class);
    }

    public void resetPassword(String email, final VoidCallback callback) {
        // Posts {"email": email} to the repository's reset path, and any successful reply counts
        // as success with its content ignored; a null email makes Map.of throw before any request
        // is made.
        invoke("POST", "/reset", Map.of("email", email), reply -> callback.onSuccess(), callback::onError);
    }
}
