package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 返回上一节点
 */
public final class ItemApprovalBackNodeBinding implements ViewBinding {

    /**
     * Item for going back to a previous node, holding a root layout and a checkbox.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CheckBox checkBox;

    public ItemApprovalBackNodeBinding(@NonNull LinearLayout rootLayout,
                                       @NonNull CheckBox checkBox) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
    }


    /**
     * Returns the root layout, not the checkbox.
     */
    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

}
