package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;

/**
 * Exposes a frame container, a MultiTypeLayout, a scroll view, a bottom layout and confirm and
 * title texts under a linear-layout root.
 */
public final class PopupBaseDrawerFilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final MultiTypeLayout multiTypeLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Parameter order differs from field order: bottomLayout comes before multiTypeLayout, and
     * titleText before confirmText, so match call sites to this list.
     */
    public PopupBaseDrawerFilterBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout contentLayout,
            @NonNull FrameLayout frameContainer,
            @NonNull LinearLayout bottomLayout,
            @NonNull MultiTypeLayout multiTypeLayout,
            @NonNull ScrollView scrollView,
            @NonNull TextView titleText,
            @NonNull TextView confirmText,
            @NonNull View dividerView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.bottomLayout = bottomLayout;
        this.multiTypeLayout = multiTypeLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.dividerView = dividerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
