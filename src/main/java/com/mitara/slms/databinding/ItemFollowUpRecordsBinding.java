/*
 * Gives typed access to the views of one follow-up record list row. bind looks up sixteen child
 * views by layout id and stops at the first one that is absent, throwing a NullPointerException
 * that names that id. Otherwise it hands the found views to the constructor by position. The
 * constructor stores each view twice, once under a descriptive name and once under a field named
 * after its layout id, so both names of a pair reach the same object. getRoot returns the
 * ConstraintLayout that bind was given.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mitara.slms.R;
import com.mitara.slms.view.file.FileChoiceView;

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

  @NonNull
  public final ImageView ivDraft;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final RShapeTextView tvRedDot;

  @NonNull
  public final FileChoiceView viewFileChoice;

  /**
   * Takes the root plus sixteen child views in the order that bind's ids array lists them. Any
   * other caller must keep that order, because swapping two neighbouring TextView parameters still
   * compiles and puts text in the wrong view.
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
    // From here on, each id-named field points at the view already stored under its descriptive
    // name. For example, ivDraft and statusIcon both hold the R.id.ivDraft view, and tv7 and
    // titleText both hold the R.id.tv7 view.
    this.ivDraft = statusIcon;
    this.ivSwitch = arrowIcon;
    this.imageView = avatarImage;
    this.tv = nameText;
    this.tv1 = typeText;
    this.tv2 = remarkText;
    this.tv3 = timeText;
    this.tv4 = contentText;
    this.tv5 = stateText;
    this.tv6 = dateText;
    this.tv7 = titleText;
    this.tv8 = detailText;
    this.tvComment = countText;
    this.tvRedDot = tagText;
    this.viewFileChoice = attachmentView;
  }

  @NonNull
  public static ItemFollowUpRecordsBinding bind(@NonNull View rootView) {
    // Position in this array decides which constructor parameter a view fills: index 4, R.id.tv7,
    // becomes titleText, and index 12, R.id.tvComment, becomes countText. Reordering the ids
    // without reordering the casts below assigns views to the wrong fields or throws
    // ClassCastException.
    int[] ids = {R.id.contentLayout, R.id.imageView, R.id.ivDraft, R.id.ivSwitch, R.id.tv7, R.id.tv3, R.id.tv4,
        R.id.tv, R.id.tv5, R.id.tv6, R.id.tv2, R.id.tv1, R.id.tvComment, R.id.tv8, R.id.tvRedDot,
        R.id.viewFileChoice};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      // The loop ends at the first missing id, so only that one is reported even if later ids are
      // also absent.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // rootView must itself be a ConstraintLayout, and each found view must match its cast;
    // otherwise a ClassCastException is thrown after all lookups have succeeded.
    return new ItemFollowUpRecordsBinding((ConstraintLayout) rootView, (ConstraintLayout) views[0],
        (ShapeableImageView) views[1], (ImageView) views[2], (ImageView) views[3], (TextView) views[4],
        (TextView) views[5], (TextView) views[6], (TextView) views[7], (TextView) views[8],
        (TextView) views[9], (TextView) views[10], (TextView) views[11], (TextView) views[12],
        (TextView) views[13], (RShapeTextView) views[14], (FileChoiceView) views[15]);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
