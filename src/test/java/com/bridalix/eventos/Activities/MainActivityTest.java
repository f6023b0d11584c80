/*
 * Logs in through LoginActivityTest.login, starts MainActivity with the intent the login screen
 * launched, and checks the name built from the saved first and last names and the collapsing
 * toolbar's color.
 */
package com.bridalix.eventos.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsTheGuestsNameAndSiteColourAfterLogin() throws Exception {
        LoginActivity login = LoginActivityTest.login("ana@eventos.test", "ana123", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals("Ana García", activity.fullName.getText().toString());
        // setBackgroundColor installs a ColorDrawable, which is why the cast holds.
        assertEquals(Color.parseColor("#8E24AA"), ((ColorDrawable) activity.collapsingLayout.getBackground()).getColor());
    }
}
