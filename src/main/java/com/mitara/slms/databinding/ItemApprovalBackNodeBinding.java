/*
 * Binds the back-to-previous-node item: a LinearLayout root holding a CheckBox with id tv. bind
 * finds that CheckBox or throws naming the id, and the binding exposes it under both checkBox and
 * tv.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

/**
 * 返回上一节点
 */
public final class ItemApprovalBackNodeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Same CheckBox as checkBox; the constructor assigns both from one argument.
     */
    @NonNull
    public final CheckBox tv;

    public ItemApprovalBackNodeBinding(@NonNull LinearLayout rootLayout,
                                       @NonNull CheckBox checkBox) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.tv = checkBox;
    }


    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemApprovalBackNodeBinding bind(@NonNull View rootView) {
        // With only one child there is no labeled block; the missing case throws right here.
        int id = R.id.tv;
        CheckBox tv = (CheckBox) rootView.findViewById(id);
        if (tv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new ItemApprovalBackNodeBinding((LinearLayout) rootView, tv);
    }
}
