package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Billing list item with a root layout, a content layout and two text views.
 */
public final class ItemBillingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    /**
     * Each pair shares a type, so the order of the arguments alone decides which field gets which
     * view.
     */
    public ItemBillingBinding(@NonNull LinearLayout rootLayout,
                              @NonNull LinearLayout contentLayout,
                              @NonNull TextView firstTextView,
                              @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

}
