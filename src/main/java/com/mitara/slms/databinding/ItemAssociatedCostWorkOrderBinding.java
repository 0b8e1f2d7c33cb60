package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 关联费用的工单列表
 */
public final class ItemAssociatedCostWorkOrderBinding implements ViewBinding {

    /**
     * Item in the list of work orders linked to a cost, with a checkbox, a content layout and two
     * text views.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    /**
     * rootLayout and contentLayout are both LinearLayouts, and the two text views are both
     * TextViews. Passing either pair swapped still compiles but binds them reversed.
     */
    public ItemAssociatedCostWorkOrderBinding(@NonNull LinearLayout rootLayout,
                                              @NonNull CheckBox checkBox,
                                              @NonNull LinearLayout contentLayout,
                                              @NonNull TextView firstTextView,
                                              @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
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
