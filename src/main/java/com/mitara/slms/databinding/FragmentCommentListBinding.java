package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.comment.CommentInputView;

/**
 * 评论
 */
public final class FragmentCommentListBinding implements ViewBinding {

    /**
     * Outermost view of this layout; getRoot returns it, so this is the view the fragment
     * attaches.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CommentInputView inputView;

    /** 图标 */
    @NonNull
    public final ImageView iconImage;

    /** 分割线 */
    @NonNull
    public final View divider;

    /**
     * Every argument must be non-null. Each field is final and set only here, so callers can use
     * any view without null checks.
     */
    public FragmentCommentListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout contentLayout,
            @NonNull ImageView iconImage,
            @NonNull View divider,
            @NonNull CommentInputView inputView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.divider = divider;
        this.inputView = inputView;
    }

    /**
     * Satisfies ViewBinding by handing back the same rootLayout instance on every call.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
