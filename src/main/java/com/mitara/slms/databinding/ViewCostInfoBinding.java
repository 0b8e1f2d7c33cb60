package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.file.FileChoiceView;

/**
 * Views for a cost entry: title, amount, a detailLayout and a FileChoiceView.
 */
public final class ViewCostInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FileChoiceView fileChoice;

    /**
     * amountText and titleText are adjacent TextView arguments. A swap compiles and shows each
     * value in the other's place.
     */
    public ViewCostInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImage,
                               @NonNull LinearLayout detailLayout, @NonNull TextView amountText,
                               @NonNull TextView titleText, @NonNull FileChoiceView fileChoice) {
        this.rootView = rootView;
        this.detailLayout = detailLayout;
        this.amountText = amountText;
        this.titleText = titleText;
        this.fileChoice = fileChoice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
