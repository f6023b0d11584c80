/*
 * Shows the signed-in guest's session on the main screen. After the layout is inflated and bound,
 * it reads the full name, three image URLs and a UI color from the shared-preferences file whose
 * name and keys MyApp supplies. Picasso loads each image only when a non-empty URL is stored. A
 * stored color tints both the collapsing toolbar's background and its scrim.
 */
package com.bridalix.eventos.Activities;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridalix.eventos.R;
import com.bridalix.eventos.Utilities.MyApp;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.main_toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_navigationView)
    NavigationView navigationView;
    @BindView(R.id.main_drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.main_collapsinglayout)
    CollapsingToolbarLayout collapsingLayout;
    @BindView(R.id.main_swipelayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.main_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.main_relative)
    RelativeLayout relativeLayout;
    @BindView(R.id.main_background)
    ImageView background;
    @BindView(R.id.main_picture)
    CircleImageView profileAvatar;
    @BindView(R.id.main_brand)
    ImageView logo;
    @BindView(R.id.main_name)
    TextView fullName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding has to follow setContentView so the ids exist in the view tree, and it has to
        // precede showSession, which uses every bound field.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        showSession();
    }

    private void showSession() {
        MyApp app = (MyApp) getApplicationContext();
        SharedPreferences userPreferences = getSharedPreferences(app.getSharedPreferencesFile(), MODE_PRIVATE);

        // Missing names default to "", so "Ana" and "García" give "Ana García", while a session
        // with neither name shows a single space.
        fullName.setText(userPreferences.getString(app.getFirstName(), "") + " " + userPreferences.getString(app.getLastName(), ""));
        // The null default means no stored URL, and loadImage then leaves the view untouched.
        loadImage(userPreferences.getString(app.getProfilePicture(), null), profileAvatar);
        loadImage(userPreferences.getString(app.getLogoURL(), null), logo);
        loadImage(userPreferences.getString(app.getBackgroundURL(), null), background);

        // Without a stored color, both the background and the scrim keep their layout defaults.
        String uiColor = userPreferences.getString(app.getUiColor(), null);
        if (uiColor != null) {
            // A value such as "#8E24AA" parses; a malformed one makes Color.parseColor throw
            // IllegalArgumentException out of onCreate.
            int color = Color.parseColor(uiColor);
            collapsingLayout.setBackgroundColor(color);
            collapsingLayout.setContentScrimColor(color);
        }
    }

    /**
     * Both null and "" are skipped, so Picasso is only called with a URL that has text.
     */
    private void loadImage(String url, ImageView view) {
        if (!TextUtils.isEmpty(url))
            Picasso.with(this).load(url).into(view);
    }
}
