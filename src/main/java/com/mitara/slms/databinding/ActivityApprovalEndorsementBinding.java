/*
 * Holds direct references to the views of a ScrollView-rooted form with a text input, a switch, a
 * selector, a counter text, a people chooser and a file chooser. A caller passes an already
 * inflated root to bind. bind looks up each required view by id, stops at the first one that is
 * missing and throws. Otherwise it builds the holder through the constructor. Three of the views
 * are exposed under two field names each, so either name reaches the same object.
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
import com.mitara.view.select.SelectView;

public final class ActivityApprovalEndorsementBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final SwitchView switchView;

    @NonNull
    public final SelectView selectView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ChoicePeopleView choicePeopleView;

    @NonNull
    public final FileChoiceView fileChoiceView;

        @NonNull
    public final EditText et;

    @NonNull
    public final SelectView svType;

    @NonNull
    public final TextView tvCount;

    public ActivityApprovalEndorsementBinding(@NonNull ScrollView rootView, @NonNull EditText editText,
            @NonNull SwitchView switchView, @NonNull SelectView selectView, @NonNull TextView textView,
            @NonNull ChoicePeopleView choicePeopleView, @NonNull FileChoiceView fileChoiceView) {
        this.rootView = rootView;
        this.editText = editText;
        this.switchView = switchView;
        this.selectView = selectView;
        this.textView = textView;
        this.choicePeopleView = choicePeopleView;
        this.fileChoiceView = fileChoiceView;
        // et, svType and tvCount get the same objects as editText, selectView and textView, so a
        // change made through one name, such as setting text, shows through the other.
        this.et = editText;
        this.svType = selectView;
        this.tvCount = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApprovalEndorsementBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was missing. Lookups run in a fixed order, and the first absent view is reported
        // even if later ones are also absent.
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

            id = R.id.svType;
            SelectView svType = (SelectView) rootView.findViewById(id);
            if (svType == null) {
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

            // The cast requires the root itself to be a ScrollView. Any other root type throws
            // ClassCastException here, after all the lookups have succeeded.
            return new ActivityApprovalEndorsementBinding((ScrollView) rootView, et, switchView, svType, tvCount, choicePeopleView, fileChoiceView);
        }
        // Reached only by a break out of the labelled block. The label and this local share the
        // name missingId, which Java allows because labels live in their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
