package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Dialog binding with a FrameLayout root, a CardView, a content frame and four text views.
 */
public final class DialogCommonUseBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    /**
     * The two FrameLayouts and four TextViews are matched by position. rootFrame must come first
     * because getRoot returns it.
     */
    public DialogCommonUseBinding(@NonNull FrameLayout rootFrame,
            @NonNull CardView cardView,
            @NonNull FrameLayout contentFrame,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText,
            @NonNull TextView fourthText) {
        this.rootFrame = rootFrame;
        this.cardView = cardView;
        this.contentFrame = contentFrame;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootFrame;
    }

}
