/*
 * Holds typed references to the views of a comment-list screen whose root is a LinearLayout. The
 * static bind method looks up four required children by ID and throws at the first one it cannot
 * find. When all four are found it hands them to the constructor, and getRoot then returns the
 * root it was given.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;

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
     * Parameter order differs from field declaration order, with inputView last, and bind passes
     * its arguments in this parameter order.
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

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }


  @NonNull
  public static FragmentCommentListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. Because id is
    // reassigned before each lookup, it still holds the ID that failed; for example, it is
    // R.id.divider if only the divider is absent.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.iconImage;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.inputView;
      CommentInputView inputView = (CommentInputView) rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }
      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view message.
      return new FragmentCommentListBinding((LinearLayout) rootView, contentLayout, iconImage, divider, inputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
