package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mitara.slms.view.file.FileChoiceView;

/**
 * Holds direct references to the views of one follow-up record item, so callers set text and
 * images without looking views up by id.
 */
public final class ItemFollowUpRecordsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final RShapeTextView tagText;

  @NonNull
  public final FileChoiceView attachmentView;

  /**
   * Twelve TextView parameters sit next to each other, and passing them in the wrong order still
   * compiles and fills the wrong field. Keep the argument order in step with the field names.
   */
  public ItemFollowUpRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView avatarImage,
      @NonNull ImageView statusIcon, @NonNull ImageView arrowIcon, @NonNull TextView titleText,
      @NonNull TextView timeText, @NonNull TextView contentText, @NonNull TextView nameText,
      @NonNull TextView stateText, @NonNull TextView dateText, @NonNull TextView remarkText,
      @NonNull TextView typeText, @NonNull TextView countText, @NonNull TextView detailText,
      @NonNull RShapeTextView tagText, @NonNull FileChoiceView attachmentView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.statusIcon = statusIcon;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.nameText = nameText;
    this.stateText = stateText;
    this.dateText = dateText;
    this.remarkText = remarkText;
    this.typeText = typeText;
    this.countText = countText;
    this.detailText = detailText;
    this.tagText = tagText;
    this.attachmentView = attachmentView;
  }

  /**
   * Always returns the rootView given to the constructor, which is the view to attach to a parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
