package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;

/**
 * Same set of views as the custom-form filter binding: close icon, MultiTypeLayout, two recycler
 * views and three texts under a linear root.
 */
public final class PopFilterSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final MultiTypeLayout filterTagsLayout;

    /**
     * leftRecyclerView and rightRecyclerView have the same type, so mixing them up gives no
     * compile error.
     */
    @NonNull
    public final RecyclerView leftRecyclerView;

    @NonNull
    public final RecyclerView rightRecyclerView;

    @NonNull
    public final TextView resetText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerView;

    /**
     * resetText, confirmText and titleText are all TextViews in a row; a caller passing them in
     * another order still compiles.
     */
    public PopFilterSettingsBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout contentLayout,
            @NonNull ImageView closeIcon,
            @NonNull MultiTypeLayout filterTagsLayout,
            @NonNull RecyclerView leftRecyclerView,
            @NonNull RecyclerView rightRecyclerView,
            @NonNull ScrollView scrollView,
            @NonNull TextView resetText,
            @NonNull TextView confirmText,
            @NonNull TextView titleText,
            @NonNull View dividerView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.closeIcon = closeIcon;
        this.filterTagsLayout = filterTagsLayout;
        this.leftRecyclerView = leftRecyclerView;
        this.rightRecyclerView = rightRecyclerView;
        this.resetText = resetText;
        this.confirmText = confirmText;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
