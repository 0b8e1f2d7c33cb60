package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;

/**
 * Holds references to one item's views. The constructor only stores what it is given and checks
 * nothing.
 */
public final class ItemSelectModelCategoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RShapeTextView shapeTextView;

    @NonNull
    public final TextView titleText;

    /**
     * The two LinearLayout parameters after checkBox share a type, so swapping them still compiles
     * and changes what contentLayout holds. Keep this order.
     */
    public ItemSelectModelCategoryBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
            @NonNull LinearLayout addCategoryText, @NonNull LinearLayout contentLayout,
            @NonNull RShapeTextView shapeTextView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.shapeTextView = shapeTextView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
