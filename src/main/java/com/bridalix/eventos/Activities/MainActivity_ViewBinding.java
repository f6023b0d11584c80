/*
 * Assigns MainActivity's eleven view fields from views found by id under a source view, and clears
 * them again on unbind. The constructor runs on the UI thread after the layout holding all eleven
 * ids has been inflated. Utils.findRequiredViewAsType fails when an id is missing or points to a
 * view of the wrong type, and its message quotes the field name. unbind nulls the same fields and
 * then its own target, so a second unbind throws IllegalStateException.
 */
package com.bridalix.eventos.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridalix.eventos.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    /**
     * This reference stays set until unbind, and a null value marks the bindings as already
     * cleared.
     */
    protected T target;

    @UiThread
    public MainActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'toolbar'", Toolbar.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.main_navigationView, "field 'navigationView'", NavigationView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.collapsingLayout = Utils.findRequiredViewAsType(source, R.id.main_collapsinglayout, "field 'collapsingLayout'", CollapsingToolbarLayout.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.main_swipelayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.main_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.main_relative, "field 'relativeLayout'", RelativeLayout.class);
        target.background = Utils.findRequiredViewAsType(source, R.id.main_background, "field 'background'", ImageView.class);
        target.profileAvatar = Utils.findRequiredViewAsType(source, R.id.main_picture, "field 'profileAvatar'", CircleImageView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.main_brand, "field 'logo'", ImageView.class);
        target.fullName = Utils.findRequiredViewAsType(source, R.id.main_name, "field 'fullName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.navigationView = null;
        target.drawerLayout = null;
        target.collapsingLayout = null;
        target.swipeLayout = null;
        target.recyclerView = null;
        target.relativeLayout = null;
        target.background = null;
        target.profileAvatar = null;
        target.logo = null;
        target.fullName = null;

        this.target = null;
    }
}
