/*
 * Hosts the password recovery screen. onCreate places one SendEmailFragment into recovery_frame,
 * and onSendEmailClick forwards clicks to that same fragment instance.
 */
package com.bridalix.eventos.Activities;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.bridalix.eventos.Fragments.SendEmailFragment;
import com.bridalix.eventos.R;

public class RecoveryActivity extends AppCompatActivity {
    FragmentTransaction fragmentTransaction;
    /**
     * The fragment is created with the activity and kept in a field, so the click handler reaches
     * the instance that was committed.
     */
    SendEmailFragment sendEmailFragment = new SendEmailFragment();

    private static String TAG = RecoveryActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_recovery);

        // Load send email fragment as main view
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.recovery_frame, sendEmailFragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }

    public void onSendEmailClick(View view) {
        sendEmailFragment.onSendEmail();
    }

}
