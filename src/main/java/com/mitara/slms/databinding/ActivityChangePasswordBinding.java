/*
 * Gives typed access to a password-change form under a ConstraintLayout root: a submit button,
 * three password inputs for the old, new and confirmed values, and a divider. bind resolves six
 * ids in order and throws a NullPointerException naming the first one missing. The TextView under
 * R.id.text_view must exist for bind to succeed, yet the constructor does not store it.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.view.comment.SafeInputView;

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
     * Parameter order is submit, old, new, confirm, text view, divider, matching bind's call. The
     * three SafeInputView parameters share a type, so swapping them would compile but put the
     * wrong input in each field.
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

    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The submit button is looked up first, so a layout missing both it and the inputs
            // reports submit_button.
            id = R.id.submit_button;
            RShapeTextView submitButton = (RShapeTextView) rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.old_password_input;
            SafeInputView oldPasswordInput = (SafeInputView) rootView.findViewById(id);
            if (oldPasswordInput == null) {
                break missingId;
            }

            id = R.id.new_password_input;
            SafeInputView newPasswordInput = (SafeInputView) rootView.findViewById(id);
            if (newPasswordInput == null) {
                break missingId;
            }

            id = R.id.confirm_password_input;
            SafeInputView confirmPasswordInput = (SafeInputView) rootView.findViewById(id);
            if (confirmPasswordInput == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.divider_view;
            // No cast is needed because the divider is kept as a plain View; any view class under
            // R.id.divider_view passes.
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
            return new ActivityChangePasswordBinding((ConstraintLayout) rootView, submitButton, oldPasswordInput,
                    newPasswordInput, confirmPasswordInput, textView, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
