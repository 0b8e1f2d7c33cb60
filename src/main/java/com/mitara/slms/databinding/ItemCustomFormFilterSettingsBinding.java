/*
 * Holds the root row, its label text and its divider view for one filter-settings row of a custom
 * form. Instances are built through the public constructor, and getRoot hands back the row layout.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 自定义表单筛选设置条目 View Binding。
 */
public final class ItemCustomFormFilterSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View dividerView;

    public ItemCustomFormFilterSettingsBinding(@NonNull LinearLayout rootLayout, @NonNull TextView labelText, @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
