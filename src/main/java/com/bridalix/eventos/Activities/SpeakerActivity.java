/*
 * Shows one speaker's profile from Intent extras. The name, title and description go straight into
 * the bound views, while the photo and background image load asynchronously with Picasso. When the
 * Intent carries no extras, no view is filled.
 */
package com.bridalix.eventos.Activities;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridalix.eventos.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpeakerActivity extends AppCompatActivity {

    @BindView(R.id.speaker_bg)
    RelativeLayout content_bg;
    @BindView(R.id.speaker_bgImg)
    ImageView background;
    @BindView(R.id.speaker_photo)
    CircleImageView speakerphoto;
    @BindView(R.id.speaker_name)
    TextView speakername;
    @BindView(R.id.speaker_title)
    TextView speakertittle;
    @BindView(R.id.speaker_description)
    JustifiedTextView speakerdescription;
    /**
     * Kept in a field because Picasso holds only a weak reference to a Target, and an unreferenced
     * anonymous Target could be collected before the bitmap arrives.
     */
    Target backgroundTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speaker);
        ButterKnife.bind(this);

        setTitle("Ponentes");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing name extra shows up as the text "null", because string concatenation
            // converts null.
            speakername.setText(extras.getString("firstname_speaker")+ " " +extras.getString("lastname_speaker"));
            speakertittle.setText(extras.getString("title_speaker"));
            speakerdescription.setText(extras.getString("description_speaker"));

            Picasso.with(this)
                    .load(extras.getString("photo_speaker"))
                    .into(speakerphoto);

            Picasso.with(this)
                    .load(extras.getString("backgroundURL"))
                    .into(backgroundTarget = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            // The loaded bitmap becomes the RelativeLayout's background. The
                            // failure and placeholder callbacks do nothing, so the layout keeps
                            // its existing background when loading fails.
                            content_bg.setBackground(new BitmapDrawable(bitmap));
                        }

                        @Override
                        public void onBitmapFailed(Drawable errorDrawable) {

                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {

                        }
                    });
        }
    }
}
