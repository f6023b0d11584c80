/*
 * Starts SpeakerActivity with the first name, last name, title and description as string extras.
 * It checks that the name view joins the two names with one space and that the title and
 * description views show their extras unchanged.
 */
package com.bridalix.eventos.Activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpeakerActivityTest {
    @Test
    public void showsTheSpeakerFromTheExtras() {
        // These extra keys must match the ones SpeakerActivity reads, or the assertions below
        // fail.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpeakerActivity.class)
                .putExtra("firstname_speaker", "Marta")
                .putExtra("lastname_speaker", "Ríos")
                .putExtra("title_speaker", "Cardióloga")
                .putExtra("description_speaker", "Veinte años de práctica.");
        SpeakerActivity activity = Robolectric.buildActivity(SpeakerActivity.class, intent).setup().get();
        assertEquals("Marta Ríos", activity.speakername.getText().toString());
        assertEquals("Cardióloga", activity.speakertittle.getText().toString());
        assertEquals("Veinte años de práctica.", activity.speakerdescription.getText().toString());
    }
}
