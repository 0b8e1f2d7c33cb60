/*
 * Binds the views of layout view_input to typed fields. inflate builds the layout and hands its
 * root to bind. bind looks up each required id under that root in turn and constructs the binding
 * only when all eight views are found. The first missing id stops the lookup and is named in a
 * NullPointerException, so a layout that drops or renames one of these ids fails at bind time
 * rather than on later use.
 */
package com.mitara.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

/** View binding of layout view_input. */
public final class ViewInputBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts the root to LinearLayout, so the layout's root must be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edit;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvInputCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWarning;

    @NonNull
    public final View vBottomLien;

    private ViewInputBinding(@NonNull LinearLayout rootView, @NonNull EditText edit, @NonNull ImageView ivClear, @NonNull LinearLayout llInput, @NonNull LinearLayout llTitle, @NonNull TextView tvInputCount, @NonNull TextView tvTitle, @NonNull TextView tvWarning, @NonNull View vBottomLien) {
        this.rootView = rootView;
        this.edit = edit;
        this.ivClear = ivClear;
        this.llInput = llInput;
        this.llTitle = llTitle;
        this.tvInputCount = tvInputCount;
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
    public static ViewInputBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no LayoutParams; use the
        // three-argument form when the container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added by hand afterwards, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInputBinding bind(@NonNull View rootView) {
        // id always holds the id currently being searched, so after a break it names the missing
        // view.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below it; only a
        // complete set of views reaches the return inside.
        missingId: {
            id = R.id.edit;
            // findViewById searches the root's whole subtree. The cast throws ClassCastException
            // if the view with this id is of another type.
            EditText edit = (EditText) rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = (ImageView) rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.llInput;
            LinearLayout llInput = (LinearLayout) rootView.findViewById(id);
            if (llInput == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tvInputCount;
            TextView tvInputCount = (TextView) rootView.findViewById(id);
            if (tvInputCount == null) {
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

            // The root itself is cast here, so a layout whose root is not a LinearLayout still
            // fails after all ids are found.
            return new ViewInputBinding((LinearLayout) rootView, edit, ivClear, llInput, llTitle, tvInputCount, tvTitle, tvWarning, vBottomLien);
        }
        // getResourceName turns the int id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
