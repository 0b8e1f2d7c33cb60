package com.mitara.slms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeLinearLayout;

/**
 * Search field views. rootView is what getRoot returns. searchLayout is a separate field of the
 * same RShapeLinearLayout type, so use the one the call means.
 */
public final class ViewEditSearchTextBinding implements ViewBinding {
    @NonNull
    public final RShapeLinearLayout rootView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final RShapeLinearLayout searchLayout;

    /**
     * searchInput is the only EditText. clearIcon and searchIcon are both ImageViews passed in
     * that order, so a swap still compiles.
     */
    public ViewEditSearchTextBinding(@NonNull RShapeLinearLayout rootView, @NonNull EditText searchInput,
                                     @NonNull ImageView clearIcon, @NonNull ImageView searchIcon,
                                     @NonNull RShapeLinearLayout searchLayout) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
