package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityWorkOrderCommentListBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootFrame;

    /**
     * Both parameters are FrameLayouts. The first one becomes the root that getRoot returns.
     */
    public ActivityWorkOrderCommentListBinding(@NonNull FrameLayout rootFrame, @NonNull FrameLayout spareFrame) {
        this.rootFrame = rootFrame;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootFrame;
    }

}
