/*
 * Binds a drawer selection row: a LinearLayout root with a CheckBox, a content LinearLayout and a
 * title TextView. bind finds checkboxSelector, contentLayout and tvTitle in that order and builds
 * the binding, or throws naming the first missing id. The checkbox and the title are each exposed
 * under two field names that refer to one object.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

public final class ItemBaseDrawerSelectBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * Same view as titleTextView, named after its id.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Same view as checkBox, named after its id.
     */
    @NonNull
    public final CheckBox checkboxSelector;

    public ItemBaseDrawerSelectBinding(@NonNull LinearLayout rootLayout,
                                       @NonNull CheckBox checkBox,
                                       @NonNull LinearLayout contentLayout,
                                       @NonNull TextView titleTextView) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.titleTextView = titleTextView;
        this.tvTitle = titleTextView;
        this.checkboxSelector = checkBox;
    }


    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemBaseDrawerSelectBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the first missing child, so a row lacking both contentLayout and
        // tvTitle reports contentLayout.
        missingId: {
            id = R.id.checkboxSelector;
            CheckBox checkboxSelector = (CheckBox) rootView.findViewById(id);
            if (checkboxSelector == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast runs only after all children are found, so a missing child is reported
            // before a wrong root type; a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout rootLayout = (LinearLayout) rootView;
            return new ItemBaseDrawerSelectBinding(rootLayout, checkboxSelector, contentLayout, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
