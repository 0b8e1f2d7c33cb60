/*
 * Binds the seven required views of layout view_select to typed fields. inflate builds the layout
 * and passes its root to bind. bind looks the ids up one after another and builds the binding only
 * if every view is present. Otherwise the id reached when the first lookup failed is named in a
 * NullPointerException, so the layout and this class must agree on all seven ids.
 */
package com.mitara.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

/** View binding of layout view_select. */
public final class ViewSelectBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root view to LinearLayout when it constructs the
     * binding.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivRightArrows;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWarning;

    @NonNull
    public final View vBottomLien;

    private ViewSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClear, @NonNull ImageView ivRightArrows, @NonNull LinearLayout llContent, @NonNull TextView textView, @NonNull TextView tvTitle, @NonNull TextView tvWarning, @NonNull View vBottomLien) {
        this.rootView = rootView;
        this.ivClear = ivClear;
        this.ivRightArrows = ivRightArrows;
        this.llContent = llContent;
        this.textView = textView;
        this.tvTitle = tvTitle;
        this.tvWarning = tvWarning;
        this.vBottomLien = vBottomLien;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the root's layout_ attributes are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent adds the root by hand after an unattached inflate, so parent may be null
        // only when attachToParent is false.
        View root = inflater.inflate(R.layout.view_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSelectBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so it still holds the failing id once the block is left by
        // break.
        int id;
        // A break from any failed lookup skips the return and lands on the throw; reaching the
        // return means every lookup succeeded.
        missingId: {
            id = R.id.ivClear;
            // findViewById searches below the root too; a view with this id but another class
            // fails the cast with ClassCastException.
            ImageView ivClear = (ImageView) rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ivRightArrows;
            ImageView ivRightArrows = (ImageView) rootView.findViewById(id);
            if (ivRightArrows == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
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

            // A root that is not a LinearLayout fails this cast even though every child was found.
            return new ViewSelectBinding((LinearLayout) rootView, ivClear, ivRightArrows, llContent, textView, tvTitle, tvWarning, vBottomLien);
        }
        // The message carries the resource name in package:type/name form, not the raw int id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
