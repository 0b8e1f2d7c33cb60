package com.mitara.slms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the verify code check screen. It holds the code input, four text views and a
 * divider.
 */
public final class ActivityCheckVerifyCodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final View dividerView;

    /**
     * phoneText comes before countdownText here, the reverse of the field order. Both are
     * TextViews, so a swap compiles but puts the countdown in the phone slot.
     */
    public ActivityCheckVerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText codeInput,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView phoneText,
            @NonNull TextView countdownText, @NonNull View dividerView) {
        this.rootView = rootView;
        this.codeInput = codeInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.phoneText = phoneText;
        this.countdownText = countdownText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
