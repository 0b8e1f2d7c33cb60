/*
 * Binds a layout with a LinearLayout root, an ImageView, three inner LinearLayouts, two labels and
 * a divider. bind looks up seven required ids in order and passes the views positionally to the
 * constructor. The constructor stores most of them under both a generic and an id-based name. A
 * null lookup exits the labeled block, and the exception then names that id.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ViewFileChoiceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final LinearLayout llFileList;

    @NonNull
    public final TextView tvWarning;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBottomLien;

    /**
     * From bind, iconImage and ivAdd are the view with id ivAdd, and firstLayout and llFileList
     * are the view with id llFileList. nameText and tvWarning are the view with id tvWarning,
     * titleText and tvTitle are the view with id tvTitle, and divider and vBottomLien are the view
     * with id vBottomLien.
     */
    public ViewFileChoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
                                 @NonNull LinearLayout choiceLayout, @NonNull LinearLayout firstLayout,
                                 @NonNull LinearLayout secondLayout, @NonNull TextView nameText,
                                 @NonNull TextView titleText, @NonNull View divider) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.nameText = nameText;
        this.titleText = titleText;
        this.divider = divider;
        this.ivAdd = iconImage;
        this.llFileList = firstLayout;
        this.tvWarning = nameText;
        this.tvTitle = titleText;
        this.vBottomLien = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFileChoiceBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress so the code after the labeled block can name the
        // missing child.
        int id;
        missingId: {
            id = R.id.ivAdd;
            ImageView ivAdd = (ImageView) rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.choiceLayout;
            LinearLayout choiceLayout = (LinearLayout) rootView.findViewById(id);
            if (choiceLayout == null) {
                break missingId;
            }

            id = R.id.llFileList;
            LinearLayout llFileList = (LinearLayout) rootView.findViewById(id);
            if (llFileList == null) {
                break missingId;
            }

            // secondLayout is found under its own id and stored without a second name.
            id = R.id.secondLayout;
            LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.tvWarning;
            TextView tvWarning = (TextView) rootView.findViewById(id);
            if (tvWarning == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vBottomLien;
            View vBottomLien = rootView.findViewById(id);
            if (vBottomLien == null) {
                break missingId;
            }

            // The argument order is ivAdd, choiceLayout, llFileList, secondLayout, then the texts
            // and divider, matching the constructor's parameters after rootView.
            return new ViewFileChoiceBinding((LinearLayout) rootView, ivAdd, choiceLayout, llFileList, secondLayout, tvWarning, tvTitle, vBottomLien);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
