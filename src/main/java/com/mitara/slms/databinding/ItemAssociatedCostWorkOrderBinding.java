/*
 * Binds one row of the list of work orders linked to a cost: a LinearLayout root with a CheckBox,
 * a content LinearLayout and two text views. bind looks the four children up by id in order and
 * builds the binding, or throws a NullPointerException naming the first absent id. The fields are
 * final and are set once from the constructor's arguments.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

/**
 * 关联费用的工单列表
 */
public final class ItemAssociatedCostWorkOrderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    /**
     * bind passes arguments in this order. firstTextView and secondTextView share a type, so
     * swapping them compiles but binds each field to the other view.
     */
    public ItemAssociatedCostWorkOrderBinding(@NonNull LinearLayout rootLayout,
                                              @NonNull CheckBox checkBox,
                                              @NonNull LinearLayout contentLayout,
                                              @NonNull TextView firstTextView,
                                              @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemAssociatedCostWorkOrderBinding bind(@NonNull View rootView) {
        int id;
        // checkBox is checked first, then contentLayout, then the two text views; the first null
        // breaks out with id still set to that view.
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = (CheckBox) rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.firstTextView;
            TextView firstTextView = (TextView) rootView.findViewById(id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.secondTextView;
            TextView secondTextView = (TextView) rootView.findViewById(id);
            if (secondTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemAssociatedCostWorkOrderBinding((LinearLayout) rootView, checkBox, contentLayout, firstTextView, secondTextView);
        }
        // getResourceName gives the missing id's full name for the message, such as one ending in
        // id/checkBox when the checkbox is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
