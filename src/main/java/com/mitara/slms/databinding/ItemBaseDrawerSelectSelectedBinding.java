/*
 * Binds a selected item in the drawer: an RShapeLinearLayout root containing an ImageView with id
 * iv and a TextView with id tv. bind finds both and builds the binding, or throws naming the first
 * missing id. Each child is exposed under a descriptive name and under its id name, and both names
 * point at one object.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

import com.dorvovio.shape.RShapeLinearLayout;

public final class ItemBaseDrawerSelectSelectedBinding implements ViewBinding {

    @NonNull
    public final RShapeLinearLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * Same ImageView as imageView; tv below likewise matches textView.
     */
    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    public ItemBaseDrawerSelectSelectedBinding(@NonNull RShapeLinearLayout rootLayout,
                                               @NonNull ImageView imageView,
                                               @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.iv = imageView;
        this.tv = textView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemBaseDrawerSelectSelectedBinding bind(@NonNull View rootView) {
        int id;
        // iv is checked before tv, so a row missing both reports iv.
        missingId: {
            id = R.id.iv;
            ImageView iv = (ImageView) rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = (TextView) rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed; a root of another type throws
            // ClassCastException here.
            RShapeLinearLayout rootLayout = (RShapeLinearLayout) rootView;
            return new ItemBaseDrawerSelectSelectedBinding(rootLayout, iv, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
