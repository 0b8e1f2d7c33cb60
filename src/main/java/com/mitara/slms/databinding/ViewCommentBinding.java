/*
 * Binds a layout with a ConstraintLayout root by looking up six required ids in a loop and passing
 * the results, by array position, to the constructor. The constructor keeps the ShapeableImageView
 * and three texts under two names each. The loop stops at the first null lookup and throws a
 * NullPointerException naming that id.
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

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView textView;

    /**
     * From bind, avatarImage and imageView are the view with id imageView, and contentText and
     * textView are the view with id textView. nameText and tvName are the view with id tvName, and
     * timeText and tvTime are the view with id tvTime.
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
        this.imageView = avatarImage;
        this.tvName = nameText;
        this.tvTime = timeText;
        this.textView = contentText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCommentBinding bind(@NonNull View rootView) {
        // The order of ids must match the constructor's parameters after rootView, because
        // views[i] is cast and passed by index. For example, views[3], found by R.id.textView,
        // becomes contentText.
        int[] ids = {R.id.commentLayout, R.id.imageView, R.id.moreImage, R.id.textView, R.id.tvName, R.id.tvTime};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new ViewCommentBinding((ConstraintLayout) rootView, (ConstraintLayout) views[0], (ShapeableImageView) views[1], (ImageView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5]);
    }
}
