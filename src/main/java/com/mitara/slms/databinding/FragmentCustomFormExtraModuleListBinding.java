package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;

/**
 * 列表
 */
public final class FragmentCustomFormExtraModuleListBinding implements ViewBinding {

    /**
     * Returned by getRoot as the outermost view of this layout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /** 操作按钮 */
    @NonNull
    public final RShapeTextView actionButton;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Arguments must be non-null. Note that frameLayout comes before actionButton here, unlike the
     * field order.
     */
    public FragmentCustomFormExtraModuleListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull FrameLayout frameLayout,
            @NonNull RShapeTextView actionButton) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
