/*
 * Assigns SpeakerActivity's six bound view fields from views looked up by id under a source view,
 * and nulls them on unbind. Each lookup fails when the id is absent or the view has a different
 * type, and the message names the field. unbind also clears the target, so calling it twice throws
 * IllegalStateException.
 */
package com.bridalix.eventos.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridalix.eventos.R;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpeakerActivity_ViewBinding<T extends SpeakerActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SpeakerActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.content_bg = Utils.findRequiredViewAsType(source, R.id.speaker_bg, "field 'content_bg'", RelativeLayout.class);
        target.background = Utils.findRequiredViewAsType(source, R.id.speaker_bgImg, "field 'background'", ImageView.class);
        target.speakerphoto = Utils.findRequiredViewAsType(source, R.id.speaker_photo, "field 'speakerphoto'", CircleImageView.class);
        target.speakername = Utils.findRequiredViewAsType(source, R.id.speaker_name, "field 'speakername'", TextView.class);
        target.speakertittle = Utils.findRequiredViewAsType(source, R.id.speaker_title, "field 'speakertittle'", TextView.class);
        // The view with this id must be a JustifiedTextView, because the typed lookup rejects a
        // plain TextView.
        target.speakerdescription = Utils.findRequiredViewAsType(source, R.id.speaker_description, "field 'speakerdescription'", JustifiedTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.content_bg = null;
        target.background = null;
        target.speakerphoto = null;
        target.speakername = null;
        target.speakertittle = null;
        target.speakerdescription = null;

        this.target = null;
    }
}
