/*
 * Binds the header item of the feedback-detail list, whose root is a FrameLayout. bind looks up
 * four ids in array order and throws a NullPointerException naming the first that has no view.
 * Otherwise it casts each view by index and builds the binding. The avatar image and two text
 * views are also stored under their id-style names.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.mitara.slms.ui.feedback.details.view.FeedbackStateView;

/**
 * 反馈详情 Header 条目 View Binding。
 */
public final class ItemFeedbackDetailHeaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final FeedbackStateView stateView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ShapeableImageView ivHead;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    public ItemFeedbackDetailHeaderBinding(@NonNull FrameLayout rootLayout, @NonNull ShapeableImageView avatarImage, @NonNull FeedbackStateView stateView, @NonNull TextView nameText, @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.stateView = stateView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.ivHead = avatarImage;
        this.tvTitle = nameText;
        this.tvContent = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFeedbackDetailHeaderBinding bind(@NonNull View rootView) {
        // Mapping by index: ivHead goes to avatarImage and ivHead, stateView to stateView, tvTitle
        // to nameText and tvTitle, and tvContent to timeText and tvContent.
        int[] ids = {R.id.ivHead, R.id.stateView, R.id.tvTitle, R.id.tvContent};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // A view under one of these ids that is not of the cast type throws ClassCastException, as
        // does a root that is not a FrameLayout.
        return new ItemFeedbackDetailHeaderBinding((FrameLayout) rootView, (ShapeableImageView) views[0], (FeedbackStateView) views[1], (TextView) views[2], (TextView) views[3]);
    }
}
