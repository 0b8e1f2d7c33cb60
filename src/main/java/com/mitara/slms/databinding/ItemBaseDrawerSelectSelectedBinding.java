package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeLinearLayout;

/**
 * Selected-entry item of the drawer select list: a shaped root layout, an image view and a text
 * view.
 */
public final class ItemBaseDrawerSelectSelectedBinding implements ViewBinding {

    @NonNull
    public final RShapeLinearLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public ItemBaseDrawerSelectSelectedBinding(@NonNull RShapeLinearLayout rootLayout,
                                               @NonNull ImageView imageView,
                                               @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }


    /**
     * Returns the shaped root layout, typed here as a plain View.
     */
    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

}
