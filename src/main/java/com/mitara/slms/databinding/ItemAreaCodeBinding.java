/*
 * Binds an area-code item: a LinearLayout root containing area_layout and two text views. bind
 * looks up area_layout, first_text_view and second_text_view in that order, builds the binding
 * when all three exist, and otherwise throws naming the first absent id. These ids use underscore
 * names while the fields use camel case.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ItemAreaCodeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Found by id area_layout.
     */
    @NonNull
    public final LinearLayout areaLayout;

    /**
     * Found by id first_text_view.
     */
    @NonNull
    public final TextView firstTextView;

    /**
     * Found by id second_text_view.
     */
    @NonNull
    public final TextView secondTextView;

    public ItemAreaCodeBinding(@NonNull LinearLayout rootLayout,
                               @NonNull LinearLayout areaLayout,
                               @NonNull TextView firstTextView,
                               @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.areaLayout = areaLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemAreaCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.area_layout;
            LinearLayout areaLayout = (LinearLayout) rootView.findViewById(id);
            if (areaLayout == null) {
                break missingId;
            }

            id = R.id.first_text_view;
            TextView firstTextView = (TextView) rootView.findViewById(id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.second_text_view;
            TextView secondTextView = (TextView) rootView.findViewById(id);
            if (secondTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemAreaCodeBinding((LinearLayout) rootView, areaLayout, firstTextView, secondTextView);
        }
        // Reached only after a break, with id naming the first of the three lookups that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
