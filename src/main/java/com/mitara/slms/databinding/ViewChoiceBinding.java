/*
 * Holds the views of a layout with a LinearLayout root, building them from an already inflated
 * root. bind looks up five required children by id in a fixed order and passes them to the
 * constructor. The constructor stores each child twice: once under a generic name such as
 * firstLayout and once under an id name such as llContainer. The first lookup that returns null
 * ends the search and becomes a NullPointerException naming that id, so a successful bind leaves
 * no field null.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ViewChoiceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWarning;

    @NonNull
    public final View vBottomLien;

    /**
     * When called from bind, each pair of fields points at one view: firstLayout and llContainer,
     * secondLayout and llContent, firstText and tvTitle, secondText and tvWarning, and divider and
     * vBottomLien.
     */
    public ViewChoiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLayout,
                             @NonNull LinearLayout secondLayout, @NonNull TextView firstText,
                             @NonNull TextView secondText, @NonNull View divider) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.divider = divider;
        this.llContainer = firstLayout;
        this.llContent = secondLayout;
        this.tvTitle = firstText;
        this.tvWarning = secondText;
        this.vBottomLien = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChoiceBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. When a lookup fails, the labeled block is left with id
        // still set to that view, and this is the id the error message reports.
        int id;
        missingId: {
            id = R.id.llContainer;
            LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWarning;
            TextView tvWarning = (TextView) rootView.findViewById(id);
            if (tvWarning == null) {
                break missingId;
            }

            id = R.id.vBottomLien;
            View vBottomLien = rootView.findViewById(id);
            if (vBottomLien == null) {
                break missingId;
            }

            // The root is cast only after all five children are found, so a root that is not a
            // LinearLayout fails here with a ClassCastException rather than a missing-view error.
            return new ViewChoiceBinding((LinearLayout) rootView, llContainer, llContent, tvTitle,
                    tvWarning, vBottomLien);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
