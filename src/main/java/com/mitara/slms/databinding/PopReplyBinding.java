/*
 * Binds a reply popup under a LinearLayout root. bind looks up nine IDs from one array in a fixed
 * order and throws NullPointerException for the first one not found. When it calls the
 * constructor, it casts each found view by its position in that array. The constructor stores most
 * views under two names, so btnSubmit, cbSelectGood, etInput, goodLayout, statusLayout and
 * rbProcessed point at the same objects as the descriptive fields.
 */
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
import com.mitara.slms.R;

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

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CheckBox cbSelectGood;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final LinearLayout goodLayout;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final RadioButton rbProcessed;

    /**
     * Arguments arrive in the order of the ids array in bind: R.id.rb_pending fills innerButton,
     * R.id.rb_processed fills radioButton, R.id.radioGroup fills radioGroup and R.id.statusLayout
     * fills topLayout.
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
        // radioButton and rbProcessed both hold the view found by R.id.rb_processed.
        this.radioButton = radioButton;
        this.bottomLayout = bottomLayout;
        this.btnSubmit = submitButton;
        this.cbSelectGood = anonymousCheckBox;
        this.etInput = replyEditText;
        this.goodLayout = optionsLayout;
        // statusLayout comes from topLayout, the last argument. bottomLayout has no second name.
        this.statusLayout = topLayout;
        this.rbProcessed = radioButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopReplyBinding bind(@NonNull View rootView) {
        // The order of this array fixes the casts below. Index 0 must be a Button, 1 a CheckBox, 2
        // an EditText, 3 and 4 LinearLayouts, 5 and 6 RadioButtons, 7 a RadioGroup and 8 a
        // LinearLayout. Changing one order without the other gives a ClassCastException or swaps
        // views.
        int[] ids = {R.id.btnSubmit, R.id.cb_select_good, R.id.etInput, R.id.goodLayout, R.id.bottomLayout, R.id.rb_pending, R.id.rb_processed, R.id.radioGroup, R.id.statusLayout};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // The loop stops at the first null, so later IDs are not searched; for example, with
            // no etInput, index 2 throws and goodLayout is never looked up.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The root is cast to LinearLayout here, after all nine views were found.
        return new PopReplyBinding((LinearLayout) rootView, (Button) views[0], (CheckBox) views[1], (EditText) views[2], (LinearLayout) views[3], (LinearLayout) views[4], (RadioButton) views[5], (RadioButton) views[6], (RadioGroup) views[7], (LinearLayout) views[8]);
    }
}
