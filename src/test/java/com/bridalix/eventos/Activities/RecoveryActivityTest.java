/*
 * Robolectric tests for the recovery screen. send types an email into the recovery field, calls
 * onSendEmailClick directly and waits until a toast appears, then returns the toast's text, so
 * every outcome is read from toasts.
 */
package com.bridalix.eventos.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.bridalix.eventos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecoveryActivityTest {
    private final RecoveryActivity activity = Robolectric.buildActivity(RecoveryActivity.class).setup().get();

    private String send(String email) throws Exception {
        // Clearing earlier toasts keeps the wait from ending on the toast of a previous send.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.recovery_email)).setText(email);
        activity.onSendEmailClick(null);
        LoginActivityTest.idleUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void knownEmailIsSent() throws Exception {
        assertEquals(activity.getString(R.string.recovery_sent), send("ana@eventos.test"));
    }

    @Test
    public void emptyEmailSendsNothingAndUnknownOneFails() throws Exception {
        // A single space trims to empty, and no dialog may appear for it at all.
        assertEquals(activity.getString(R.string.recovery_empty), send(" "));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(activity.getString(R.string.recovery_error), send("nadie@eventos.test"));
    }
}
