/*
 * Wraps the views of a work-order comment popup rooted at a LinearLayout. bind looks up six ids in
 * a fixed order, throws on the first one that is absent, and hands the found views to the
 * constructor by position. The constructor also fills two extra fields that point at the same
 * objects as existing ones.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.mitara.slms.view.comment.CommentInputView;

public final class PopupCommentWorkOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final CommentInputView commentInput;

  @NonNull
  public final CommentInputView viewCommentInput;

  @NonNull
  public final CheckBox cbVisible;

  public PopupCommentWorkOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstTextView, @NonNull CheckBox checkBox, @NonNull ImageView imageView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull CommentInputView commentInput) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.commentInput = commentInput;
    // viewCommentInput and cbVisible are second names for commentInput and checkBox, not separate
    // views.
    this.viewCommentInput = commentInput;
    this.cbVisible = checkBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentWorkOrderBinding bind(@NonNull View rootView) {
    // This order must match the constructor parameters, because the views are cast by index below.
    // Index 1 (cbVisible) becomes checkBox and index 5 (viewCommentInput) becomes commentInput.
    int[] ids = {R.id.firstTextView, R.id.cbVisible, R.id.imageView, R.id.secondTextView, R.id.thirdTextView, R.id.viewCommentInput};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      // The loop stops at the first absent view, so only that id is reported.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new PopupCommentWorkOrderBinding((LinearLayout) rootView, (TextView) views[0], (CheckBox) views[1], (ImageView) views[2], (TextView) views[3], (TextView) views[4], (CommentInputView) views[5]);
  }
}
