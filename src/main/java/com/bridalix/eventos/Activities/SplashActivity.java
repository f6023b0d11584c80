/*
 * Shows the splash layout for one second and then routes onward, finishing itself either way. It
 * goes to MainActivity when a user id is stored in the app preferences and to LoginActivity
 * otherwise. The routing runs on a java.util.Timer thread. onDestroy cancels the timer, so a
 * splash destroyed before the delay ends never starts the next screen.
 */
package com.bridalix.eventos.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.bridalix.eventos.R;
import com.bridalix.eventos.Utilities.MyApp;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends AppCompatActivity {
    /**
     * Delay in milliseconds before the routing task runs.
     */
    private static final long SPLASH_SCREEN_DELAY = 1000;
    private static final String TAG = SplashActivity.class.getName();
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        // Check if user has started session before
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                MyApp app = (MyApp) getApplicationContext();
                SharedPreferences userPreferences = getSharedPreferences(app.getSharedPreferencesFile(), MODE_PRIVATE);
                // Only the user id key decides the route. LoginActivity's saveLocalData writes it
                // only after the whole login chain succeeds.
                String userId = userPreferences.getString(app.getUserIdKey(), null);

                if (userId != null) {
                    Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(mainIntent);
                } else {
                    Intent loginIntent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(loginIntent);
                }
                finish();
            }
        };
        timer = new Timer();
        timer.schedule(task, SPLASH_SCREEN_DELAY);
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
