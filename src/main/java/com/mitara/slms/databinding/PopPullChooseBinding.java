package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Reuses LayoutCommonRvBinding for its list, so the list views are reached through listBinding's
 * fields.
 */
public final class PopPullChooseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LayoutCommonRvBinding listBinding;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerView;

    public PopPullChooseBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LayoutCommonRvBinding listBinding,
            @NonNull TextView titleText,
            @NonNull View dividerView
    ) {
        this.rootLayout = rootLayout;
        this.listBinding = listBinding;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    /**
     * Returns rootLayout, the outer linear layout, as the view to attach to a parent.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
