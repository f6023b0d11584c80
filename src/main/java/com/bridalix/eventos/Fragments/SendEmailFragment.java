/*
 * Password-recovery form. onCreateView inflates the layout and keeps the email field, and
 * onSendEmail depends on that field, so it only works after the view exists. onSendEmail trims the
 * address and rejects an empty one with a toast. Otherwise it posts the address through
 * UserRepository.resetPassword while a progress dialog is shown, and either callback closes the
 * dialog before toasting the sent or error message.
 */
package com.bridalix.eventos.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.bridalix.eventos.R;
import com.bridalix.eventos.Repository.UserRepository;
import com.bridalix.eventos.Utilities.MyApp;
import com.strongloop.android.loopback.callbacks.VoidCallback;

public class SendEmailFragment extends Fragment {
    EditText emailField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_email, container, false);
        emailField = view.findViewById(R.id.recovery_email);
        return view;
    }

    public void onSendEmail() {
        // Trimming first makes an input of only spaces count as empty.
        String email = emailField.getText().toString().trim();
        if (email.isEmpty()) {
            toastMessage(R.string.recovery_empty);
            return;
        }
        // The dialog is final so that both callbacks can dismiss it when the reply arrives.
        final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.recovery_progress));
        // The adapter comes from MyApp, so the request uses the same server URL and state as the
        // rest of the app.
        MyApp app = (MyApp) getActivity().getApplicationContext();
        app.getLoopBackAdapter().createRepository(UserRepository.class).resetPassword(email, new VoidCallback() {
            @Override
            public void onSuccess() {
                progressDialog.dismiss();
                toastMessage(R.string.recovery_sent);
            }

            @Override
            public void onError(Throwable t) {
                progressDialog.dismiss();
                toastMessage(R.string.recovery_error);
            }
        });
    }

    /**
     * message is a string resource id, not literal text.
     */
    private void toastMessage(int message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }
}
