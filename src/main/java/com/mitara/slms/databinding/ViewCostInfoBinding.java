/*
 * Creates the binding for a layout with a LinearLayout root, either by inflating
 * R.layout.view_cost_info or from an existing view. bind looks up five required children in order
 * and passes them to the constructor, which stores three of them under a second name. The first id
 * whose lookup returns null is reported through a NullPointerException carrying its resource name.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.mitara.slms.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.file.FileChoiceView;

public final class ViewCostInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FileChoiceView fileChoice;

    /** The views under the names their users read. */
    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tv;

    @NonNull
    public final FileChoiceView viewFileChoice;

    /**
     * amountText and tvDelete both hold the view with id tvDelete, and titleText and tv hold the
     * view with id tv. fileChoice and viewFileChoice hold the FileChoiceView with id
     * viewFileChoice.
     */
    public ViewCostInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImage,
                               @NonNull LinearLayout detailLayout, @NonNull TextView amountText,
                               @NonNull TextView titleText, @NonNull FileChoiceView fileChoice) {
        this.rootView = rootView;
        this.detailLayout = detailLayout;
        this.amountText = amountText;
        this.titleText = titleText;
        this.fileChoice = fileChoice;
        this.tvDelete = amountText;
        this.tv = titleText;
        this.viewFileChoice = fileChoice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static ViewCostInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The false argument keeps the inflater from attaching, so it returns the new root.
        // Attachment is then done here only when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_cost_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCostInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another class fails with a
            // ClassCastException even if every child exists.
            LinearLayout root = (LinearLayout) rootView;
            id = R.id.ivArrow;
            ImageView arrowImage = (ImageView) rootView.findViewById(id);
            if (arrowImage == null) {
                break missingId;
            }
            id = R.id.llDetail;
            LinearLayout detailLayout = (LinearLayout) rootView.findViewById(id);
            if (detailLayout == null) {
                break missingId;
            }
            id = R.id.tvDelete;
            TextView amountText = (TextView) rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.tv;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.viewFileChoice;
            FileChoiceView fileChoice = (FileChoiceView) rootView.findViewById(id);
            if (fileChoice == null) {
                break missingId;
            }
            return new ViewCostInfoBinding(root, arrowImage, detailLayout, amountText, titleText, fileChoice);
        }
        // id still holds the last id tried; for example, a missing viewFileChoice is reached only
        // after the four earlier lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
