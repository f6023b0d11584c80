/*
 * Robolectric tests for the login screen. login fills the form, presses enter and waits until the
 * activity finishes or an alert dialog appears. The tests then check the started activity, the
 * saved session preferences, the remember-me restore and the error dialog text. The expected ids,
 * names and colors belong to the test accounts these emails sign in to.
 */
package com.bridalix.eventos.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.bridalix.eventos.R;
import com.bridalix.eventos.Utilities.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();

    /**
     * Makes up to 1000 tries, 10 ms apart, for about 10 seconds in all, and runs queued
     * main-thread tasks after each sleep. Replies posted to the main looper only run when it is
     * idled, so sleeping alone would never see them. If done is still false at the end, it fails
     * with "timed out".
     */
    static void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Static so that the main, recovery and splash tests can reuse it. The enter handler is called
     * directly with a null view instead of through a click.
     */
    static LoginActivity login(String email, String password, boolean remember) throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.usernameField.setText(email);
        activity.passwordField.setText(password);
        activity.rememberBox.setChecked(remember);
        activity.onEnterClick(null);
        // Success shows as the activity finishing, and failure as a support AlertDialog being the
        // latest dialog; a framework ProgressDialog does not extend that class, so it would not
        // end the wait.
        idleUntil(() -> activity.isFinishing() || ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return activity;
    }

    /**
     * Opens the same preferences file the app writes its session to.
     */
    static SharedPreferences session(MyApp app) {
        return app.getSharedPreferences(app.getSharedPreferencesFile(), Context.MODE_PRIVATE);
    }

    /**
     * Assumes an activity was started; if none was, getNextStartedActivity returns null and this
     * throws.
     */
    private static String openedActivity(LoginActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loginSavesTheSessionOpensMainAndIsRemembered() throws Exception {
        LoginActivity activity = login("ana@eventos.test", "ana123", true);
        assertEquals(MainActivity.class.getName(), openedActivity(activity));
        SharedPreferences session = session(app);
        assertEquals("u1", session.getString(app.getUserIdKey(), null));
        assertEquals("García", session.getString(app.getLastName(), null));
        assertEquals("#8E24AA", session.getString(app.getUiColor(), null));
        assertEquals("O+", session.getString(app.getBloodType(), null));

        // A fresh screen after a remembered login must come back checked with the email filled in
        // and the password left blank.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(again.rememberBox.isChecked());
        assertEquals("ana@eventos.test", again.usernameField.getText().toString());
        assertEquals("", again.passwordField.getText().toString());
        // Logging in again with remember unchecked must remove the stored user name.
        login("ana@eventos.test", "ana123", false);
        assertNull(session.getString(app.getUserName(), null));
    }

    @Test
    public void siteComesFromTheInvitationWithoutLastSite() throws Exception {
        // This account has no last site, so the color checked below must come from the site
        // reached through its invitation.
        LoginActivity activity = login("luis@eventos.test", "luis123", false);
        assertEquals(MainActivity.class.getName(), openedActivity(activity));
        assertEquals("#00897B", session(app).getString(app.getUiColor(), null));
        assertNull(session(app).getString(app.getUserName(), null));
    }

    @Test
    public void failuresEndInTheirErrorDialog() throws Exception {
        // Each row holds an email, a password and the expected dialog message: a wrong password,
        // an account refused as a wrong account, and an account without a site that ends in a
        // connection error.
        String[][] cases = {
                {"ana@eventos.test", "mala", app.getString(R.string.login_wrong_account)},
                {"staff@eventos.test", "staff123", app.getString(R.string.login_wrong_account)},
                {"sin.sede@eventos.test", "sede123", app.getString(R.string.connection_error)}};
        for (String[] c : cases) {
            LoginActivity activity = login(c[0], c[1], false);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The email is the assertion message, so a failure names the row that broke.
            assertEquals(c[0], c[2], ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.dismiss();
            // A failed login must not start any activity.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void offlineSaysNotConnected() {
        // With no active network the screen must stop at a toast, before any request or dialog, so
        // no waiting is needed.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.onEnterClick(null);
        assertEquals(app.getString(R.string.notConnected), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
