/*
 * Holds an input, a switch, a counter text and a file chooser under a ScrollView root, without the
 * selector or people chooser that the endorsement holder has. bind looks these up in order and
 * throws on the first missing id; et and tvCount alias editText and textView.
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

public final class ActivityApprovalReviewBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final SwitchView switchView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final FileChoiceView fileChoiceView;

        @NonNull
    public final EditText et;

    @NonNull
    public final TextView tvCount;

    public ActivityApprovalReviewBinding(@NonNull ScrollView rootView, @NonNull EditText editText,
            @NonNull SwitchView switchView, @NonNull TextView textView, @NonNull FileChoiceView fileChoiceView) {
        this.rootView = rootView;
        this.editText = editText;
        this.switchView = switchView;
        this.textView = textView;
        this.fileChoiceView = fileChoiceView;
        // The same EditText and TextView instances as editText and textView, so either name may be
        // used.
        this.et = editText;
        this.tvCount = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApprovalReviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order et, switchView, tvCount, fileChoiceView decides which id is
            // reported when several views are absent.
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

            id = R.id.fileChoiceView;
            FileChoiceView fileChoiceView = (FileChoiceView) rootView.findViewById(id);
            if (fileChoiceView == null) {
                break missingId;
            }

            // The constructor takes five arguments. The ScrollView cast on the root throws
            // ClassCastException for any other root type.
            return new ActivityApprovalReviewBinding((ScrollView) rootView, et, switchView, tvCount, fileChoiceView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name of the first id that
        // findViewById could not resolve under the root.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
