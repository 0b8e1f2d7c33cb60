package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a LinearLayout root, a toolbar, an image and three text views.
 */
public final class ActivityWebViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;


    /**
     * titleText, subtitleText and actionText are all TextViews, so only their position tells them
     * apart. Keep call sites in this order.
     */
    public ActivityWebViewBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout contentLayout,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleText,
            @NonNull ImageView imageView,
            @NonNull TextView subtitleText,
            @NonNull TextView actionText) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // These assignments run in a different order from the parameters. Only the names decide
        // which field gets which view.
        this.imageView = imageView;
        this.actionText = actionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
