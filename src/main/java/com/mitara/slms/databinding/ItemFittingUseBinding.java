package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeFrameLayout;

/**
 * 配件领用列表条目 View Binding。
 */
public final class ItemFittingUseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView modelText;

    @NonNull
    public final TextView specText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView priceText;

    /**
     * dividerView is a plain View, so any view kind can serve as the separator line.
     */
    @NonNull
    public final View dividerView;

    /**
     * Each stored field is written exactly once from the argument of the same name, so assignment
     * order has no effect; rootLayout is the view getRoot returns.
     */
    public ItemFittingUseBinding(@NonNull LinearLayout rootLayout, @NonNull CheckBox selectCheckBox, @NonNull RShapeFrameLayout selectContainer, @NonNull ImageView iconImage, @NonNull ImageView statusImage, @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout, @NonNull TextView statusText, @NonNull TextView countText, @NonNull TextView nameText, @NonNull TextView modelText, @NonNull TextView specText, @NonNull TextView quantityText, @NonNull TextView priceText, @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.selectCheckBox = selectCheckBox;
        this.iconImage = iconImage;
        this.statusImage = statusImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.nameText = nameText;
        this.modelText = modelText;
        this.specText = specText;
        this.quantityText = quantityText;
        this.dividerView = dividerView;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
