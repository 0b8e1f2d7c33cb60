/*
 * Binds one exploded-view item with a ConstraintLayout root. bind reads four ids from an array in
 * order, fails on the first that has no view, and passes the found views by position to the
 * constructor. The constructor also stores the image and two text views under second names, so
 * each pair of fields holds the same object.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mitara.slms.R;

/**
 * 爆炸图列表条目 View Binding。
 */
public final class ItemExplodedViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeableImageView partImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final TextView tt;

    @NonNull
    public final TextView tvSuffix;

    public ItemExplodedViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShapeableImageView partImage, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.partImage = partImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.dividerView = dividerView;
        this.imageView = partImage;
        this.tt = titleText;
        this.tvSuffix = descriptionText;
    }

    @NonNull
    public static ItemExplodedViewBinding bind(@NonNull View rootView) {
        // Array position fixes the mapping: views[0] from imageView becomes partImage and
        // imageView, views[1] from tt becomes titleText and tt, views[2] from tvSuffix becomes
        // descriptionText and tvSuffix, and views[3] is the divider.
        int[] ids = {R.id.imageView, R.id.tt, R.id.tvSuffix, R.id.dividerView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // The message names the resource of the id at index i, which is the first one
                // missing; later ids are not looked up.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Each cast matches the type expected at its array index; a view of another type under one
        // of these ids throws ClassCastException here.
        return new ItemExplodedViewBinding((ConstraintLayout) rootView, (ShapeableImageView) views[0],
                (TextView) views[1], (TextView) views[2], views[3]);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
