package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mitara.slms.view.file.FileChoiceView;

/**
 * 反馈详情条目 View Binding。
 */
public final class ItemFeedbackDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * fileChoiceView is held by its own class, so callers can use its API directly; this binding
     * only stores the reference and does not configure it.
     */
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

    /**
     * Every argument is stored in the final field of the same name; rootLayout is the view getRoot
     * returns.
     */
    public ItemFeedbackDetailBinding(@NonNull ConstraintLayout rootLayout, @NonNull FileChoiceView fileChoiceView, @NonNull ShapeableImageView avatarImage, @NonNull ImageView statusImage, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.fileChoiceView = fileChoiceView;
        this.avatarImage = avatarImage;
        this.statusImage = statusImage;
        this.titleText = titleText;
        this.contentText = contentText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
