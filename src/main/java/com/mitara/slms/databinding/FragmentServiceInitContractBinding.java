package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 初次签约
 */
public final class FragmentServiceInitContractBinding implements ViewBinding {

    /**
     * Views of the first-signing screen. The root layout passed first is the one getRoot hands
     * back.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * The three text views share a type and are matched only by position, so argument order
     * decides which field gets which view.
     */
    public FragmentServiceInitContractBinding(@NonNull LinearLayout rootLayout,
                                              @NonNull FrameLayout layout,
                                              @NonNull TextView firstTextView,
                                              @NonNull TextView secondTextView,
                                              @NonNull TextView thirdTextView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

}
