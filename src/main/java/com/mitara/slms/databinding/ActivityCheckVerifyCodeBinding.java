/*
 * Holds the views of a code-entry screen under a LinearLayout root: an input, title, subtitle,
 * phone and countdown texts, and a divider. bind looks up the six ids in a fixed order and throws
 * a NullPointerException naming the first missing one. Otherwise it stores every view found.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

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
     * phoneText comes before countdownText in the parameter list, the reverse of the field
     * declarations. bind passes its arguments in this parameter order, and since both are
     * TextView, a swap would still compile.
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

    @NonNull
    public static ActivityCheckVerifyCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order is code_input, title_text, subtitle_text, phone_text,
            // countdown_text, divider_view. When several are missing, the earliest in this list is
            // the one reported.
            id = R.id.code_input;
            EditText codeInput = (EditText) rootView.findViewById(id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = (TextView) rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.phone_text;
            TextView phoneText = (TextView) rootView.findViewById(id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.countdown_text;
            TextView countdownText = (TextView) rootView.findViewById(id);
            if (countdownText == null) {
                break missingId;
            }

            id = R.id.divider_view;
            // Stored as a plain View, so any view class under R.id.divider_view satisfies the
            // check.
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityCheckVerifyCodeBinding((LinearLayout) rootView, codeInput, titleText, subtitleText,
                    phoneText, countdownText, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
