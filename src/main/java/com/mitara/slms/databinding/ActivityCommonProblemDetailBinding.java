/*
 * Holds a content container and a text view under a LinearLayout root. bind resolves
 * R.id.contentLayout and R.id.tvPermission through an id array and throws a NullPointerException
 * naming the first missing id. It stores the text view under both contentText and tvPermission.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ActivityCommonProblemDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView tvPermission;

    public ActivityCommonProblemDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull TextView contentText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.contentText = contentText;
        this.tvPermission = contentText;
    }

    @NonNull
    public static ActivityCommonProblemDetailBinding bind(@NonNull View rootView) {
        // Slot 0 becomes contentLayout and slot 1 becomes contentText in the constructor call, so
        // this array's order must stay in step with it.
        int[] ids = {R.id.contentLayout, R.id.tvPermission};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivityCommonProblemDetailBinding((LinearLayout) rootView, (LinearLayout) views[0],
                (TextView) views[1]);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
