/*
 * Signs a user in against a LoopBack REST backend, caches the user's profile and site branding in
 * private shared preferences, and then opens MainActivity. onEnterClick copies the form into
 * fields and calls authenticate. authenticate chains four asynchronous calls (login, guest lookup,
 * invitation list, site list), and each one starts only from the previous call's success callback.
 * The many String fields are shared state filled in across those callbacks. saveLocalData writes
 * them out in one batch, so it must run only after the site step. Any failure dismisses the
 * progress dialog and shows an error dialog, which leaves the user on this screen.
 */
package com.bridalix.eventos.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridalix.eventos.R;
import com.bridalix.eventos.Repository.Guest;
import com.bridalix.eventos.Repository.GuestRepository;
import com.bridalix.eventos.Repository.Invitation;
import com.bridalix.eventos.Repository.InvitationRepository;
import com.bridalix.eventos.Repository.RestAdapterExtended;
import com.bridalix.eventos.Repository.Site;
import com.bridalix.eventos.Repository.SiteRepository;
import com.bridalix.eventos.Repository.User;
import com.bridalix.eventos.Repository.UserRepository;
import com.bridalix.eventos.Utilities.DBHelper;
import com.bridalix.eventos.Utilities.MyApp;
import com.strongloop.android.loopback.AccessToken;
import com.strongloop.android.loopback.callbacks.ListCallback;
import com.strongloop.android.loopback.callbacks.ObjectCallback;

import java.util.List;

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.login_username)
    EditText usernameField;
    @BindView(R.id.login_password)
    EditText passwordField;
    @BindView(R.id.login_remember)
    CheckBox rememberBox;

    /**
     * onEnterClick fills the credentials, and the login callback fills userId and authorization.
     * userId is then used as the Guest id for findById and as the key that invitations are matched
     * against.
     */
    String userName, password, userId, authorization;
    /**
     * lastSite starts from the guest record and may be replaced by an invitation's enterprise id.
     * uiColor being non-null is what marks the site lookup as successful.
     */
    String firstName, lastName, profilePicture, uiColor, lastSite;
    /**
     * These profile and emergency values are copied unchanged from the Guest record in
     * authenticate, except birth, which goes through String.valueOf.
     */
    String company, specialty, mobile, office, officeExt, email, birth, city, work;
    String emergencyName, emergencyPhone, emergencyCity, allergies, bloodType, medicIssue, donate;
    /**
     * Site image URLs and the organization id are also filled inside authenticate's callbacks, and
     * saveLocalData persists them.
     */
    String logoURL, backgroundURL, organizationId;
    /**
     * Holds the checkbox state at the moment Enter is pressed, not any later change to it.
     */
    boolean remember;
    DBHelper db;

    private static String TAG = LoginActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);
        db = new DBHelper(this);
        MyApp app = (MyApp) getApplicationContext();
        SharedPreferences userPreferences = getSharedPreferences(app.getSharedPreferencesFile(), MODE_PRIVATE);

        // The saved remember flag sets the checkbox. The checkbox state then decides whether the
        // saved username and password are put back into the fields. Each value defaults to false
        // or empty when its key is absent.
        boolean remember = userPreferences.getBoolean(app.getRemember(), false);
        rememberBox.setChecked(remember);

        if (rememberBox.isChecked()) {
            usernameField.setText(userPreferences.getString(app.getUserName(), ""));
            passwordField.setText(userPreferences.getString(app.getPassword(), ""));
        }
        // Puts the default typeface on the password field and masks its characters with a
        // PasswordTransformationMethod.
        passwordField.setTypeface(Typeface.DEFAULT);
        passwordField.setTransformationMethod(new PasswordTransformationMethod());

        // Verify if connection is available
        if (!isOnline())
            snackMessage(getString(R.string.notConnected));
    }

    /**
     * The snackbar is anchored to the username field, so this only works after setContentView has
     * inflated the layout.
     */
    private void snackMessage(String message) {
        Snackbar.make(findViewById(R.id.login_username), message, Snackbar.LENGTH_LONG).show();
    }

    private void toastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a one-button alert whose button only dismisses it. Every failure branch in
     * authenticate reports through this method.
     */
    private void dialogMessage(String title, String message, String positive) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Returns false when there is no active network (a null NetworkInfo). It returns true while a
     * network is connected or still connecting, so a half-established link counts as online.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * When offline, a press only shows a toast. Otherwise the form values are copied into fields
     * first, because authenticate and saveLocalData read them from the fields, not from the views.
     */
    public void onEnterClick(View view) {
        if (!isOnline()) {
            toastMessage(getString(R.string.notConnected));
        } else {
            userName = usernameField.getText().toString();
            password = passwordField.getText().toString();
            remember = rememberBox.isChecked();

            authenticate();
        }
    }

    /**
     * Starts RecoveryActivity without finishing this activity, so Back returns to the login form.
     */
    public void onRecoveryClick(View view) {
        Intent recoveryIntent = new Intent(this, RecoveryActivity.class);
        startActivity(recoveryIntent);
    }

    /**
     * Writes everything gathered during authenticate to the app's private preferences. The
     * password key is removed on every save, so a remembered login keeps only the username and the
     * remember flag, and an unchecked box clears both. Keys come from MyApp getters, except
     * "organizationId" and "authoritation", which are literal strings.
     */
    private void saveLocalData() {
        MyApp app = (MyApp) getApplicationContext();
        SharedPreferences userPreferences = getSharedPreferences(app.getSharedPreferencesFile(), MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferences.edit();

        editor.remove(app.getPassword());
        if (remember) {
            editor.putString(app.getUserName(), userName);
            editor.putBoolean(app.getRemember(), remember);
        } else {
            editor.remove(app.getUserName()).remove(app.getRemember());
        }
        editor.putString("organizationId", organizationId);
        editor.putString("authoritation", authorization);
        editor.putString(app.getUserIdKey(), userId);
        editor.putString(app.getFirstName(), firstName);
        editor.putString(app.getLastName(), lastName);
        editor.putString(app.getProfilePicture(), profilePicture);
        editor.putString(app.getUiColor(), uiColor);
        editor.putString(app.getLastSite(), lastSite);
        editor.putString(app.getLogoURL(), logoURL);
        editor.putString(app.getBackgroundURL(), backgroundURL);
        editor.putString(app.getCompany(), company);
        editor.putString(app.getSpecialty(), specialty);
        editor.putString(app.getMobile(), mobile);
        editor.putString(app.getOffice(), office);
        editor.putString(app.getOfficeExt(), officeExt);
        editor.putString(app.getEmail(), email);
        editor.putString(app.getBirth(), birth);
        editor.putString(app.getCity(), city);
        editor.putString(app.getWork(), work);
        editor.putString(app.getEmergencyName(), emergencyName);
        editor.putString(app.getEmergencyPhone(), emergencyPhone);
        editor.putString(app.getEmergencyCity(), emergencyCity);
        editor.putString(app.getAllergies(), allergies);
        editor.putString(app.getBloodType(), bloodType);
        editor.putString(app.getMedicIssue(), medicIssue);
        editor.putString(app.getDonate(), donate);

        // apply updates the in-memory preferences at once and writes to disk in the background.
        // MainActivity, started right after this, can therefore already read the values.
        editor.apply();
    }

    /**
     * Shows a non-cancelable progress dialog and runs the login chain. The dialog message advances
     * through three steps. Every end of the chain, whether success or failure, dismisses the
     * dialog, so the user cannot interact until the chain finishes.
     */
    private void authenticate() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.login_progress_title));
        progressDialog.setMessage(getString(R.string.login_progress_1));
        progressDialog.setCancelable(false);
        progressDialog.show();

        final MyApp app = (MyApp) getApplicationContext();
        final RestAdapterExtended adapter = app.getLoopBackAdapter();

        UserRepository userRepository = adapter.createRepository(UserRepository.class);
        userRepository.loginUser(userName, password, new UserRepository.LoginCallback() {
            @Override
            public void onSuccess(AccessToken token, User currentUser) {
                // Save the access token using AdapterExtended
                adapter.setAccessToken(token.getId().toString());
                // The user id carried by the token becomes both the Guest id fetched next and the
                // filter applied to the invitation list.
                userId = token.getUserId().toString();
                authorization = token.getId().toString();

                progressDialog.setMessage(getString(R.string.login_progress_2));

                // Getting Guest info
                GuestRepository guestRepository = adapter.createRepository(GuestRepository.class);
                guestRepository.findById(userId, new ObjectCallback<Guest>() {
                    @Override
                    public void onSuccess(Guest guest) {
                        // Only accounts whose role equals "epcGuest" continue. Any other role
                        // dismisses the dialog and shows the wrong-account message.
                        if (guest.getRole().equals("epcGuest")) {
                            // Store user info
                            firstName = guest.getFirstName();
                            lastName = guest.getLastName();
                            profilePicture = guest.getProfile();
                            company = guest.getCompany();
                            specialty = guest.getSpecialty();
                            mobile = guest.getPhone_personal();
                            office = guest.getPhone_office();
                            officeExt = guest.getPhone_office_ext();
                            email = guest.getEmail_personal();
                            birth = String.valueOf(guest.getBirth());
                            city = guest.getCity();
                            work = guest.getAddress_work();
                            emergencyName = guest.getEmergency_name();
                            emergencyPhone = guest.getEmergency_phone();
                            emergencyCity = guest.getEmergency_city();
                            allergies = guest.getAllergies();
                            bloodType = guest.getBlood_type();
                            medicIssue = guest.getMedic_issue();
                            donate = guest.getDonate();

                            // The organization id is passed to the adapter and also kept in the
                            // field that saveLocalData persists.
                            adapter.setOrganizationId(guest.getOrganizationId());
                            organizationId = guest.getOrganizationId();
                            progressDialog.setMessage(getString(R.string.login_progress_3));

                            // Get site data
                            lastSite = guest.getLast_site();

                            // Obtain user site's invitation
                            InvitationRepository invitationRepository = adapter.createRepository(InvitationRepository.class);
                            // Fetches every invitation and filters it here by comparing each
                            // invitation's user id with userId.
                            invitationRepository.findAll(new ListCallback<Invitation>() {
                                @Override
                                public void onSuccess(List<Invitation> objects) {
                                    // This only fills lastSite when the guest record had none, and
                                    // the null check makes the first matching invitation win. For
                                    // example, invitations for enterprises A and then B for this
                                    // user give lastSite = A. A guest whose last_site is already
                                    // set keeps it whatever the invitations say.
                                    for (Invitation invitation : objects)
                                        if (invitation.getUserId().equals(userId) && lastSite == null)
                                            lastSite = invitation.getEnterpriseId();

                                    // A null value here means neither the guest record nor any
                                    // invitation named a site, so login stops with the connection
                                    // error dialog.
                                    if (lastSite == null) {
                                        progressDialog.dismiss();
                                        Log.e(TAG, "Error, there are no invitation for this user");
                                        dialogMessage(getString(R.string.error), getString(R.string.connection_error), getString(R.string.continue_text));
                                    } else {
                                        // Getting site data
                                        SiteRepository siteRepository = adapter.createRepository(SiteRepository.class);
                                        siteRepository.findAll(new ListCallback<Site>() {
                                            @Override
                                            public void onSuccess(List<Site> objects) {
                                                // Searches all sites in order for the id equal to
                                                // lastSite and stops at the first match.
                                                for (Site site : objects)
                                                    if (site.getId().equals(lastSite)) {
                                                        uiColor = site.getColor();
                                                        logoURL = site.getImage_cover();
                                                        backgroundURL = site.getImage_bg();
                                                        break;
                                                    }
                                                // A null uiColor counts as "no matching site", so a
                                                // matched site whose color is null also ends in the
                                                // error dialog. On success, the preferences are
                                                // saved before MainActivity starts, and finish
                                                // removes the login screen from the back stack.
                                                if (uiColor != null) {
                                                    progressDialog.dismiss();
                                                    saveLocalData();
                                                    Intent mainIntent = new Intent(LoginActivity.this, MainActivity.class);
                                                    startActivity(mainIntent);
                                                    finish();
                                                } else {
                                                    progressDialog.dismiss();
                                                    Log.e(TAG, "Error, there is no site with the id of lastSite: " + lastSite);
                                                    dialogMessage(getString(R.string.error), getString(R.string.connection_error), getString(R.string.continue_text));
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable t) {
                                                progressDialog.dismiss();
                                                Log.e(TAG, "Error at getting sites", t);
                                                dialogMessage(getString(R.string.error), getString(R.string.connection_error), getString(R.string.continue_text));
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onError(Throwable t) {
                                    progressDialog.dismiss();
                                    Log.e(TAG, "Error at getting invitation's list", t);
                                    dialogMessage(getString(R.string.error), getString(R.string.connection_error), getString(R.string.continue_text));
                                }
                            });
                        } else {
                            progressDialog.dismiss();
                            Log.e(TAG, "Error, not a valid role");
                            dialogMessage(getString(R.string.error), getString(R.string.login_wrong_account), getString(R.string.continue_text));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        progressDialog.dismiss();
                        Log.e(TAG, "Error at getting user data", t);
                        dialogMessage(getString(R.string.error), getString(R.string.connection_error), getString(R.string.continue_text));
                    }
                });
            }

            @Override
            public void onError(Throwable t) {
                // A login failure is always reported as a wrong account, whereas the failures of
                // the later steps are reported as connection errors.
                progressDialog.dismiss();
                Log.e(TAG, "Error at authentication", t);
                dialogMessage(getString(R.string.error), getString(R.string.login_wrong_account), getString(R.string.continue_text));
            }
        });
    }

}
