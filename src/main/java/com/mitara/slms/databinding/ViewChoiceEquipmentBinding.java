package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View references for a row with one checkbox, four LinearLayouts and four TextViews named by
 * ordinal. Fields are final and set only in the constructor, so every view must exist before the
 * binding is built.
 */
public final class ViewChoiceEquipmentBinding implements ViewBinding {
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
    public final LinearLayout fourthLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final View divider;

    /**
     * Arguments are positional and come in runs of one type, so a swapped pair still compiles.
     * Check each call against the parameter names.
     */
    public ViewChoiceEquipmentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
                                      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
                                      @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
                                      @NonNull TextView firstText, @NonNull TextView secondText,
                                      @NonNull TextView thirdText, @NonNull TextView fourthText,
                                      @NonNull View divider) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
