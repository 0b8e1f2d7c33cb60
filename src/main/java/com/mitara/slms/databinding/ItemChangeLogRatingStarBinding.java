package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.ratingStar.RatingStarView;

/**
 * View references for a change-log row with title and content texts, a divider and a
 * RatingStarView.
 */
public final class ItemChangeLogRatingStarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View divider;

  @NonNull
  public final RatingStarView ratingStar;

  /**
   * Assigns each argument to its matching field; nothing is validated, so a null shows up only on
   * first use.
   */
  public ItemChangeLogRatingStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView contentText, @NonNull View divider,
      @NonNull RatingStarView ratingStar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.divider = divider;
    this.ratingStar = ratingStar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
