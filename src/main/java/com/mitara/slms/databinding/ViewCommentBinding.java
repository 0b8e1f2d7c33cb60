package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views for one comment under a ConstraintLayout root: avatar, name, time and content. avatarImage
 * is a Material ShapeableImageView.
 */
public final class ViewCommentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    /**
     * contentText, nameText and timeText are TextViews passed by position. Keep their order when
     * calling, because a swap compiles silently.
     */
    public ViewCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout commentLayout,
                              @NonNull ShapeableImageView avatarImage, @NonNull ImageView moreImage,
                              @NonNull TextView contentText, @NonNull TextView nameText,
                              @NonNull TextView timeText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
