package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.view.comment.SafeInputView;

/**
 * Binding for the change password screen. It holds three SafeInputView fields: the old, new and
 * confirmed password inputs.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RShapeTextView submitButton;

    @NonNull
    public final SafeInputView oldPasswordInput;

    @NonNull
    public final SafeInputView newPasswordInput;

    @NonNull
    public final View dividerView;

    @NonNull
    public final SafeInputView confirmPasswordInput;

    /**
     * The three SafeInputViews share a type, so swapping two of them compiles but silently mixes
     * up the password inputs. The TextView argument is not stored.
     */
    public ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull RShapeTextView submitButton, @NonNull SafeInputView oldPasswordInput,
            @NonNull SafeInputView newPasswordInput, @NonNull SafeInputView confirmPasswordInput,
            @NonNull TextView textView, @NonNull View dividerView) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
