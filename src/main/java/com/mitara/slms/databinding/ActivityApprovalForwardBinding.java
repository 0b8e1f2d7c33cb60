/*
 * Same shape as the endorsement holder without the selector: it keeps an input, a switch, a
 * counter text, a people chooser and a file chooser found under a ScrollView root. bind checks
 * five ids in order and throws a NullPointerException naming the first one that is absent.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.mitara.slms.view.SwitchView;
import com.mitara.slms.view.file.FileChoiceView;
import com.mitara.slms.view.people.ChoicePeopleView;

public final class ActivityApprovalForwardBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final SwitchView switchView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ChoicePeopleView choicePeopleView;

    @NonNull
    public final FileChoiceView fileChoiceView;

        @NonNull
    public final EditText et;

    @NonNull
    public final TextView tvCount;

    public ActivityApprovalForwardBinding(@NonNull ScrollView rootView, @NonNull EditText editText,
            @NonNull SwitchView switchView, @NonNull TextView textView, @NonNull ChoicePeopleView choicePeopleView,
            @NonNull FileChoiceView fileChoiceView) {
        this.rootView = rootView;
        this.editText = editText;
        this.switchView = switchView;
        this.textView = textView;
        this.choicePeopleView = choicePeopleView;
        this.fileChoiceView = fileChoiceView;
        // et and tvCount are second names for editText and textView; each pair points at one
        // object.
        this.et = editText;
        this.tvCount = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApprovalForwardBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, when a view is missing, the throw below reports that
        // lookup's id. For example, R.id.tvCount is reported when the counter text is absent but
        // et and switchView were found.
        int id;
        missingId: {
            id = R.id.et;
            EditText et = (EditText) rootView.findViewById(id);
            if (et == null) {
                break missingId;
            }

            id = R.id.switchView;
            SwitchView switchView = (SwitchView) rootView.findViewById(id);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = (TextView) rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.choicePeopleView;
            ChoicePeopleView choicePeopleView = (ChoicePeopleView) rootView.findViewById(id);
            if (choicePeopleView == null) {
                break missingId;
            }

            id = R.id.fileChoiceView;
            FileChoiceView fileChoiceView = (FileChoiceView) rootView.findViewById(id);
            if (fileChoiceView == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list, where tvCount sits in
            // the textView position. Swapping two arguments of the same type would compile but
            // wire the wrong view.
            return new ActivityApprovalForwardBinding((ScrollView) rootView, et, switchView, tvCount, choicePeopleView, fileChoiceView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // String.concat appends the full resource name returned by getResourceName to the fixed
        // prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
