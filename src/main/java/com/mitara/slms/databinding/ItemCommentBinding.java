/*
 * Binds a comment item: a LinearLayout root with an avatar, name, time and content TextViews, a
 * CommentInputView, a FileChoiceView, a reply button and a red-dot view. bind looks up eight ids
 * under the root in a fixed order. It throws a NullPointerException naming the first one not
 * found, or builds the binding with every view as a final field.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.mitara.slms.R;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mitara.slms.view.comment.CommentInputView;
import com.mitara.slms.view.file.FileChoiceView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final CommentInputView inputView;

  @NonNull
  public final FileChoiceView fileChoice;

  @NonNull
  public final RShapeTextView replyButton;

  @NonNull
  public final View viewRedDot;

  /**
   * The eight view parameters arrive from bind in lookup order, each matching the field of the
   * same name.
   */
  public ItemCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull TextView nameText, @NonNull TextView timeText,
      @NonNull TextView contentText, @NonNull CommentInputView inputView,
      @NonNull FileChoiceView fileChoice, @NonNull RShapeTextView replyButton, @NonNull View viewRedDot) {
    this.viewRedDot = viewRedDot;
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.inputView = inputView;
    this.fileChoice = fileChoice;
    this.replyButton = replyButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      // findViewById is generic here, so the assignment casts to ShapeableImageView. A view of
      // another class under avatar throws ClassCastException.
      ShapeableImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }
      id = R.id.inputView;
      CommentInputView inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }
      id = R.id.fileChoice;
      FileChoiceView fileChoice = rootView.findViewById(id);
      if (fileChoice == null) {
        break missingId;
      }
      id = R.id.replyButton;
      RShapeTextView replyButton = rootView.findViewById(id);
      if (replyButton == null) {
        break missingId;
      }
      // viewRedDot is required like the others; a layout without it fails bind with a message
      // ending id/viewRedDot.
      id = R.id.viewRedDot;
      View viewRedDot = rootView.findViewById(id);
      if (viewRedDot == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a different root type throws ClassCastException after
      // all eight lookups succeed.
      return new ItemCommentBinding((LinearLayout) rootView, avatar, nameText, timeText, contentText, inputView, fileChoice, replyButton, viewRedDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
