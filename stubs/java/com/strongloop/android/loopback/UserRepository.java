// Stand-in for the LoopBack Android SDK (not served).
package com.strongloop.android.loopback;

import org.json.JSONObject;

import java.util.Map;

public class UserRepository<U extends User> extends ModelRepository<U> {
    public UserRepository(String className, Class<U> userClass) {
        super(className, userClass);
    }

    /**
     * Unlike the LoopBack SDK's loginUser, this never stores the token on the adapter.
     */
    public void loginUser(String email, String password, LoginCallback<U> callback) {
        invoke("POST", "/login?include=user", Map.of("email", email, "password", password), json -> callback.onSuccess(
                createObject(AccessToken.class, (JSONObject) json),
                createObject(modelClass, ((JSONObject) json).optJSONObject("user"))), callback::onError);
    }

    public interface LoginCallback<U> {
        void onSuccess(AccessToken token, U currentUser);

        void onError(Throwable t);
    }
}
