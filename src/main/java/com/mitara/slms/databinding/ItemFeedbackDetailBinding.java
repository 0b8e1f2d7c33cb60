/*
 * Binds one feedback-detail item with a ConstraintLayout root. bind scans six ids in array order,
 * throws a NullPointerException naming the first that has no view, and passes the views by index
 * to the constructor. The constructor keeps the image and text views under two sets of names.
 * ivHead, ivRedDot, tvName, tvTime and tvContent are the same objects as avatarImage, statusImage,
 * titleText, timeText and contentText.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.mitara.slms.view.file.FileChoiceView;

/**
 * 反馈详情条目 View Binding。
 */
public final class ItemFeedbackDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FileChoiceView fileChoiceView;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ShapeableImageView ivHead;

    @NonNull
    public final ImageView ivRedDot;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvContent;

    public ItemFeedbackDetailBinding(@NonNull ConstraintLayout rootLayout, @NonNull FileChoiceView fileChoiceView, @NonNull ShapeableImageView avatarImage, @NonNull ImageView statusImage, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.fileChoiceView = fileChoiceView;
        this.avatarImage = avatarImage;
        this.statusImage = statusImage;
        this.titleText = titleText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.ivHead = avatarImage;
        this.ivRedDot = statusImage;
        this.tvName = titleText;
        this.tvTime = timeText;
        this.tvContent = contentText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFeedbackDetailBinding bind(@NonNull View rootView) {
        // Index order decides the mapping: 0 is fileChoiceView, 1 ivHead goes to avatarImage, 2
        // ivRedDot to statusImage, 3 tvName to titleText, 4 tvContent to contentText, 5 tvTime to
        // timeText.
        int[] ids = {R.id.fileChoiceView, R.id.ivHead, R.id.ivRedDot, R.id.tvName, R.id.tvContent, R.id.tvTime};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The last three indices go to the titleText, contentText and timeText parameters in that
        // order, matching the ids tvName, tvContent and tvTime; reordering either the array or
        // these arguments changes which widget each field holds.
        return new ItemFeedbackDetailBinding((ConstraintLayout) rootView, (FileChoiceView) views[0], (ShapeableImageView) views[1], (ImageView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5]);
    }
}
