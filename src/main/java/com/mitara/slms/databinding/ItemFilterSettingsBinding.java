/*
 * Binds one filter-settings row. bind requires a label text under labelText and a divider under
 * dividerView and wraps them with the root, which must be a LinearLayout. If either child is
 * absent, bind throws a NullPointerException naming the missing id's resource.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

/**
 * 筛选设置条目 View Binding。
 */
public final class ItemFilterSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View dividerView;

    public ItemFilterSettingsBinding(@NonNull LinearLayout rootLayout, @NonNull TextView labelText, @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFilterSettingsBinding bind(@NonNull View rootView) {
        int id;
        // The label is checked first, so when both children are absent only labelText is reported.
        missingId: {
            id = R.id.labelText;
            TextView labelText = (TextView) rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            // The root cast follows both lookups, so a non-LinearLayout root with both children
            // present throws ClassCastException here.
            return new ItemFilterSettingsBinding((LinearLayout) rootView, labelText, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
