/*
 * Binds a change-log rating row: a title TextView, a score TextView, a divider and a
 * RatingStarView inside a ConstraintLayout root. bind checks the four children in order under the
 * root. It throws a NullPointerException naming the first one not found, or returns a binding that
 * exposes every child under two field names.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.mitara.slms.view.ratingStar.RatingStarView;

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

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View vLien;

  public ItemChangeLogRatingStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView contentText, @NonNull View divider,
      @NonNull RatingStarView ratingStar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.divider = divider;
    this.ratingStar = ratingStar;
    // tvTitle, tvScore and vLien alias titleText, contentText and divider. The score text is
    // therefore reachable as contentText or tvScore.
    this.tvTitle = titleText;
    this.tvScore = contentText;
    this.vLien = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemChangeLogRatingStarBinding bind(@NonNull View rootView) {
    int id;
    // The checks run tvTitle, tvScore, v_lien, rating_star; with both tvScore and rating_star
    // absent, only tvScore is reported because the break happens there.
    missingId: {
      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.tvScore;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }
      id = R.id.v_lien;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.rating_star;
      RatingStarView ratingStar = rootView.findViewById(id);
      if (ratingStar == null) {
        break missingId;
      }
      // The generic findViewById calls above cast to the declared types, so a view of the wrong
      // class under one of these ids throws ClassCastException before construction.
      return new ItemChangeLogRatingStarBinding((ConstraintLayout) rootView, titleText, contentText, divider, ratingStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
