package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Drawer select list item holding a checkbox, a content layout and a title text view alongside the
 * root layout.
 */
public final class ItemBaseDrawerSelectBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * rootLayout and contentLayout are both LinearLayouts, so swapping them makes getRoot return
     * the content layout.
     */
    public ItemBaseDrawerSelectBinding(@NonNull LinearLayout rootLayout,
                                       @NonNull CheckBox checkBox,
                                       @NonNull LinearLayout contentLayout,
                                       @NonNull TextView titleTextView) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.titleTextView = titleTextView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

}
