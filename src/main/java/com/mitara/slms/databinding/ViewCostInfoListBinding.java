package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views for a cost list row: a checkbox, three LinearLayouts and an amount label.
 */
public final class ViewCostInfoListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final TextView amountText;

    /**
     * firstLayout, secondLayout and thirdLayout are three LinearLayouts passed in sequence. Their
     * order here decides which field each view lands in.
     */
    public ViewCostInfoListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
                                   @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
                                   @NonNull LinearLayout thirdLayout, @NonNull TextView amountText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.amountText = amountText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
