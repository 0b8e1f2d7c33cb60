/*
 * Binds a list screen with a LinearLayout root, a frame container and one shaped action button.
 * bind requires both child IDs, checks the frame first, and throws naming the first one missing.
 * The constructor stores the frame under two field names.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.R;

/**
 * 列表
 */
public final class FragmentCustomFormExtraModuleListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /** 操作按钮 */
    @NonNull
    public final RShapeTextView actionButton;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Same object as frameLayout; bind fills both from the view with ID flAddRecord.
     */
    @NonNull
    public final FrameLayout flAddRecord;

    public FragmentCustomFormExtraModuleListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull FrameLayout frameLayout,
            @NonNull RShapeTextView actionButton) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.actionButton = actionButton;
        this.flAddRecord = frameLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentCustomFormExtraModuleListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.flAddRecord;
            FrameLayout flAddRecord = (FrameLayout) rootView.findViewById(id);
            if (flAddRecord == null) {
                break missingId;
            }

            // This lookup is reached only when flAddRecord was found, so a layout missing both
            // views reports flAddRecord.
            id = R.id.actionButton;
            RShapeTextView actionButton = (RShapeTextView) rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            // The unchecked cast requires the root itself to be a LinearLayout; otherwise
            // ClassCastException is thrown.
            return new FragmentCustomFormExtraModuleListBinding((LinearLayout) rootView, flAddRecord, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
