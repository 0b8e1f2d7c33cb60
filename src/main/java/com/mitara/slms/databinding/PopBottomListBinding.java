package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The list comes in as a nested LayoutCommonRvBinding, so its views are reached through listLayout
 * rather than directly.
 */
public final class PopBottomListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LayoutCommonRvBinding listLayout;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final View dividerView;

    public PopBottomListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LayoutCommonRvBinding listLayout,
            @NonNull TextView confirmText,
            @NonNull TextView cancelText,
            @NonNull View dividerView
    ) {
        this.rootLayout = rootLayout;
        this.listLayout = listLayout;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.dividerView = dividerView;
    }

    /**
     * Returns the outer linear layout, not the nested binding's root.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
