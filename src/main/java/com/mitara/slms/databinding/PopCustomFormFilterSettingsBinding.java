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
 * Exposes a close icon, a MultiTypeLayout, left and right recycler views, and reset, confirm and
 * title texts under a linear-layout root.
 */
public final class PopCustomFormFilterSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final MultiTypeLayout filterTagsLayout;

    /**
     * leftRecyclerView and rightRecyclerView share a type, so the compiler cannot catch them being
     * swapped.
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
     * Several arguments share a type, three TextViews among them, so a swapped position still
     * compiles; callers must follow this exact order.
     */
    public PopCustomFormFilterSettingsBinding(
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
