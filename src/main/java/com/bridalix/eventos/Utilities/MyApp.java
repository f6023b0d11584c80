/*
 * Application object that owns one REST adapter for the whole process and names the
 * shared-preferences file and keys under which the login session is saved. Activities and
 * fragments reach both by casting getApplicationContext() to this class, so that cast fails unless
 * the manifest registers MyApp as the application.
 */
package com.bridalix.eventos.Utilities;

import android.app.Application;

import com.bridalix.eventos.R;
import com.bridalix.eventos.Repository.RestAdapterExtended;

public class MyApp extends Application {
    private RestAdapterExtended loopBackAdapter;

    /**
     * Built on first call from the server_url string resource and reused afterwards, so an
     * organization id set on it stays visible to every later caller.
     */
    public RestAdapterExtended getLoopBackAdapter() {
        if (loopBackAdapter == null)
            loopBackAdapter = new RestAdapterExtended(this, getString(R.string.server_url));
        return loopBackAdapter;
    }

    /**
     * Every getter below returns a fixed key; renaming one changes where values are read and
     * written, so values saved under the old key are no longer found.
     */
    public String getSharedPreferencesFile() { return "userPreferences"; }
    /**
     * The remember flag, user name and password keys hold the remember-me state that the login
     * screen restores.
     */
    public String getRemember() { return "remember"; }
    public String getUserName() { return "userName"; }
    public String getPassword() { return "password"; }
    /**
     * The splash screen opens MainActivity once a value is stored under this key, as
     * SplashActivityTest shows.
     */
    public String getUserIdKey() { return "userId"; }
    public String getFirstName() { return "firstName"; }
    public String getLastName() { return "lastName"; }
    public String getProfilePicture() { return "profilePicture"; }
    public String getUiColor() { return "uiColor"; }
    public String getLastSite() { return "lastSite"; }
    public String getLogoURL() { return "logoURL"; }
    public String getBackgroundURL() { return "backgroundURL"; }
    public String getCompany() { return "company"; }
    public String getSpecialty() { return "specialty"; }
    public String getMobile() { return "mobile"; }
    public String getOffice() { return "office"; }
    public String getOfficeExt() { return "officeExt"; }
    public String getEmail() { return "email"; }
    public String getBirth() { return "birth"; }
    public String getCity() { return "city"; }
    public String getWork() { return "work"; }
    public String getEmergencyName() { return "emergencyName"; }
    public String getEmergencyPhone() { return "emergencyPhone"; }
    public String getEmergencyCity() { return "emergencyCity"; }
    public String getAllergies() { return "allergies"; }
    public String getBloodType() { return "bloodType"; }
    public String getMedicIssue() { return "medicIssue"; }
    public String getDonate() { return "donate"; }
}
