/*
 * Binds an MBOM fitting list row: a LinearLayout root containing four ConstraintLayouts, two
 * ImageViews, an inner LinearLayout and six TextViews. bind walks a fixed array of thirteen layout
 * ids and stops at the first one not found, throwing a NullPointerException that names it.
 * Otherwise it casts the found views into the constructor by array position. The constructor
 * stores each child under a descriptive field and again under a field named after its layout id,
 * so each pair shares one object.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ItemMbomFittingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final ConstraintLayout fourthLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView specText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ConstraintLayout constraintLayoutLabel;

  @NonNull
  public final ConstraintLayout constraintLayoutLabel1;

  @NonNull
  public final ConstraintLayout constraintLayoutLabel2;

  @NonNull
  public final ConstraintLayout constraintLayoutLabel3;

  /**
   * Parameter order matches the ids array in bind: the four ConstraintLayouts, the two icons,
   * contentLayout, then the six text views. The six neighbouring TextView parameters can be
   * swapped without a compile error.
   */
  public ItemMbomFittingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
      @NonNull ConstraintLayout thirdLayout, @NonNull ConstraintLayout fourthLayout,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
      @NonNull LinearLayout contentLayout, @NonNull TextView nameText,
      @NonNull TextView codeText, @NonNull TextView specText, @NonNull TextView quantityText,
      @NonNull TextView unitText, @NonNull TextView remarkText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.codeText = codeText;
    this.specText = specText;
    this.quantityText = quantityText;
    this.unitText = unitText;
    this.remarkText = remarkText;
    // The id-named aliases follow. For example, tvDelete and remarkText both hold the
    // R.id.tvDelete view, and constraintLayoutLabel3 and fourthLayout both hold the
    // R.id.constraintLayoutLabel3 view.
    this.imageView = firstIcon;
    this.ivStatus = secondIcon;
    this.textView = nameText;
    this.tvLabel = codeText;
    this.tvLabel1 = specText;
    this.tvLabel2 = quantityText;
    this.tvLabel3 = unitText;
    this.tvDelete = remarkText;
    this.constraintLayoutLabel = firstLayout;
    this.constraintLayoutLabel1 = secondLayout;
    this.constraintLayoutLabel2 = thirdLayout;
    this.constraintLayoutLabel3 = fourthLayout;
  }

  @NonNull
  public static ItemMbomFittingBinding bind(@NonNull View rootView) {
    // Each index in this array is the constructor position minus one, because the root comes
    // first. Index 7, R.id.textView, becomes nameText, and index 12, R.id.tvDelete, becomes
    // remarkText. The array and the casts below must change together.
    int[] ids = {R.id.constraintLayoutLabel, R.id.constraintLayoutLabel1, R.id.constraintLayoutLabel2,
        R.id.constraintLayoutLabel3, R.id.imageView, R.id.ivStatus, R.id.contentLayout, R.id.textView,
        R.id.tvLabel, R.id.tvLabel1, R.id.tvLabel2, R.id.tvLabel3, R.id.tvDelete};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      // Only the first absent id is reported; later ids are not looked up.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // A root that is not a LinearLayout, or a child whose type differs from its cast, raises
    // ClassCastException here after all lookups have passed.
    return new ItemMbomFittingBinding((LinearLayout) rootView, (ConstraintLayout) views[0],
        (ConstraintLayout) views[1], (ConstraintLayout) views[2], (ConstraintLayout) views[3],
        (ImageView) views[4], (ImageView) views[5], (LinearLayout) views[6], (TextView) views[7],
        (TextView) views[8], (TextView) views[9], (TextView) views[10], (TextView) views[11],
        (TextView) views[12]);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
