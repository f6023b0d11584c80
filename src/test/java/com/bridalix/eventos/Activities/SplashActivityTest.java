/*
 * Checks splash routing. routeAfterSplash builds the splash screen, waits until it finishes and
 * returns the class it started.
 */
package com.bridalix.eventos.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.bridalix.eventos.Utilities.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static String routeAfterSplash() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoginActivityTest.idleUntil(activity::isFinishing);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensLoginWithoutSessionAndMainWithOne() throws Exception {
        // With no user id in the session, the splash must route to the login screen.
        assertEquals(LoginActivity.class.getName(), routeAfterSplash());
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // A stored user id alone is enough to route to MainActivity; commit writes synchronously,
        // so the next splash sees it.
        LoginActivityTest.session(app).edit().putString(app.getUserIdKey(), "u1").commit();
        assertEquals(MainActivity.class.getName(), routeAfterSplash());
    }
}
