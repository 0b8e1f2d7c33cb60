package com.mitara.slms.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes an edit text, a check box, a radio button and a submit button under a linear-layout
 * root.
 */
public final class PopReplyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final CheckBox anonymousCheckBox;

    @NonNull
    public final EditText replyEditText;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RadioButton radioButton;

    /**
     * Four arguments are LinearLayouts and two are RadioButtons, so a swap between them compiles;
     * callers must keep the declared order.
     */
    public PopReplyBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull Button submitButton,
            @NonNull CheckBox anonymousCheckBox,
            @NonNull EditText replyEditText,
            @NonNull LinearLayout optionsLayout,
            @NonNull LinearLayout bottomLayout,
            @NonNull RadioButton innerButton,
            @NonNull RadioButton radioButton,
            @NonNull RadioGroup radioGroup,
            @NonNull LinearLayout topLayout
    ) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.anonymousCheckBox = anonymousCheckBox;
        this.replyEditText = replyEditText;
        this.optionsLayout = optionsLayout;
        this.radioButton = radioButton;
        this.bottomLayout = topLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
