package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.quantity.QuantityView;

/**
 * Views for one fitting row: five CheckBoxes (select, lost, repair, scrap, use), a QuantityView,
 * name and count labels, three LinearLayouts, two images and four numbered dividers.
 */
public final class ViewDorsaVelChildBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox selectBox;

    @NonNull
    public final CheckBox lostBox;

    @NonNull
    public final CheckBox repairBox;

    @NonNull
    public final CheckBox scrapBox;

    @NonNull
    public final CheckBox useBox;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final LinearLayout optionLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final QuantityView quantityView;

    /**
     * Eighteen positional arguments in long runs of one type: five CheckBoxes, two ImageViews,
     * three LinearLayouts, two TextViews and four Views. A shifted argument still compiles and
     * binds the wrong view, so check every call against the parameter names. divider1 to divider4
     * are distinct fields and not interchangeable.
     */
    public ViewDorsaVelChildBinding(@NonNull LinearLayout rootView,
                                               @NonNull CheckBox selectBox, @NonNull CheckBox lostBox,
                                               @NonNull CheckBox repairBox, @NonNull CheckBox scrapBox,
                                               @NonNull CheckBox useBox,
                                               @NonNull ImageView arrowImage, @NonNull ImageView iconImage,
                                               @NonNull LinearLayout actionLayout,
                                               @NonNull LinearLayout detailLayout,
                                               @NonNull LinearLayout optionLayout,
                                               @NonNull TextView countText, @NonNull TextView nameText,
                                               @NonNull View divider1, @NonNull View divider2,
                                               @NonNull View divider3, @NonNull View divider4,
                                               @NonNull QuantityView quantityView) {
        this.rootView = rootView;
        this.selectBox = selectBox;
        this.lostBox = lostBox;
        this.repairBox = repairBox;
        this.scrapBox = scrapBox;
        this.useBox = useBox;
        this.arrowImage = arrowImage;
        this.iconImage = iconImage;
        this.actionLayout = actionLayout;
        this.detailLayout = detailLayout;
        this.optionLayout = optionLayout;
        this.countText = countText;
        this.nameText = nameText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.quantityView = quantityView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
