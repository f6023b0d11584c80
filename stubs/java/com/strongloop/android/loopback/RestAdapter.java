// Stand-in for the LoopBack Android SDK, which no registry serves: only the members this app calls.
package com.strongloop.android.loopback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Runs each request on a new thread with HttpURLConnection, sends the token as the Authorization
 * header and any body as JSON, then posts the parsed reply, or the error, to the main looper;
 * status 400 or above counts as an error.
 */
public class RestAdapter {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String url;
    private String accessToken;

    public RestAdapter(Context context, String url) {
        this.url = url;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public <U extends ModelRepository<?>> U createRepository(Class<U> repositoryClass) {
        try {
            U repository = repositoryClass.getDeclaredConstructor().newInstance();
            repository.adapter = this;
            return repository;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    void request(String method, String path, Map<String, ?> body, Consumer<Object> onSuccess, Consumer<Throwable> onError) {
        new Thread(() -> {
            Object reply;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url + path).openConnection();
                connection.setRequestMethod(method);
                if (accessToken != null) connection.setRequestProperty("Authorization", accessToken);
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(new JSONObject(body).toString().getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = connection.getResponseCode();
                if (code >= 400) throw new IOException(method + " " + path + ": HTTP " + code);
                String text = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                reply = text.isEmpty() ? null : new JSONTokener(text).nextValue();
            } catch (Exception e) {
                reply = e;
            }
            Object result = reply;
            mainHandler.post(() -> {
                if (result instanceof Exception) onError.accept((Exception) result);
                else onSuccess.accept(result);
            });
        }).start();
    }
}
