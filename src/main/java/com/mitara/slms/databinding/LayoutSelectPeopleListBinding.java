/*
 * Binds a people-list layout whose root is a NestedScrollView. bind requires one LinearLayout,
 * found by R.id.linearLayout, and throws NullPointerException with that ID's name when it is
 * missing. The constructor stores that child as both peopleListLayout and linearLayout, so the two
 * names refer to one view.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class LayoutSelectPeopleListBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout peopleListLayout;

    @NonNull
    public final LinearLayout linearLayout;

    public LayoutSelectPeopleListBinding(
            @NonNull NestedScrollView scrollView,
            @NonNull LinearLayout peopleListLayout
    ) {
        this.scrollView = scrollView;
        this.peopleListLayout = peopleListLayout;
        this.linearLayout = peopleListLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is the scroll view, not the inner list layout.
        return scrollView;
    }

    @NonNull
    public static LayoutSelectPeopleListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup, so after a break it names the view that was not found.
        missingId: {
            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            // The root must be a NestedScrollView, or this cast throws ClassCastException.
            return new LayoutSelectPeopleListBinding((NestedScrollView) rootView, linearLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
