/*
 * Binds a FrameLayout root that must contain R.id.fcv_comment_container. bind checks the required
 * IDs from an array in a loop, not a labelled block, and throws at the first missing one. Only the
 * root is kept as a field.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ActivityWorkOrderCommentListBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootFrame;

    public ActivityWorkOrderCommentListBinding(@NonNull FrameLayout rootFrame, @NonNull FrameLayout spareFrame) {
        this.rootFrame = rootFrame;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootFrame;
    }

    @NonNull
    public static ActivityWorkOrderCommentListBinding bind(@NonNull View rootView) {
        // Views are passed by index, so adding an ID here also means adding a matching cast to the
        // constructor call below.
        int[] ids = {R.id.fcv_comment_container};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new ActivityWorkOrderCommentListBinding((FrameLayout) rootView, (FrameLayout) views[0]);
    }
}
