package com.mitara.slms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

/** Binding of view_number_value_range: the two value fields, their frames and clear buttons, title and warning. */
public final class ViewNumberValueRangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etEnd;

    @NonNull
    public final EditText etStart;

    @NonNull
    public final ImageView ivClearEnd;

    @NonNull
    public final ImageView ivClearStart;

    @NonNull
    public final LinearLayout llEnd;

    @NonNull
    public final LinearLayout llStart;

    @NonNull
    public final TextView tvClearAll;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWarning;

    private ViewNumberValueRangeBinding(@NonNull LinearLayout rootView, @NonNull EditText etEnd, @NonNull EditText etStart, @NonNull ImageView ivClearEnd, @NonNull ImageView ivClearStart, @NonNull LinearLayout llEnd, @NonNull LinearLayout llStart, @NonNull TextView tvClearAll, @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
        this.rootView = rootView;
        this.etEnd = etEnd;
        this.etStart = etStart;
        this.ivClearEnd = ivClearEnd;
        this.ivClearStart = ivClearStart;
        this.llEnd = llEnd;
        this.llStart = llStart;
        this.tvClearAll = tvClearAll;
        this.tvTitle = tvTitle;
        this.tvWarning = tvWarning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNumberValueRangeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.etEnd;
            EditText etEnd = (EditText) rootView.findViewById(id);
            if (etEnd == null) {
                break missingId;
            }

            id = R.id.etStart;
            EditText etStart = (EditText) rootView.findViewById(id);
            if (etStart == null) {
                break missingId;
            }

            id = R.id.ivClearEnd;
            ImageView ivClearEnd = (ImageView) rootView.findViewById(id);
            if (ivClearEnd == null) {
                break missingId;
            }

            id = R.id.ivClearStart;
            ImageView ivClearStart = (ImageView) rootView.findViewById(id);
            if (ivClearStart == null) {
                break missingId;
            }

            id = R.id.llEnd;
            LinearLayout llEnd = (LinearLayout) rootView.findViewById(id);
            if (llEnd == null) {
                break missingId;
            }

            id = R.id.llStart;
            LinearLayout llStart = (LinearLayout) rootView.findViewById(id);
            if (llStart == null) {
                break missingId;
            }

            id = R.id.tvClearAll;
            TextView tvClearAll = (TextView) rootView.findViewById(id);
            if (tvClearAll == null) {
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

            return new ViewNumberValueRangeBinding((LinearLayout) rootView, etEnd, etStart, ivClearEnd, ivClearStart, llEnd, llStart, tvClearAll, tvTitle, tvWarning);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
