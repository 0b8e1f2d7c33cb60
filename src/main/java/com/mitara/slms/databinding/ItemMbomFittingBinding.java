package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one fitting item with four ConstraintLayout sections, two icons and six text fields for
 * name, code, spec, quantity, unit and remark.
 */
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

  /**
   * Parameters come in runs of one type (four ConstraintLayout, two ImageView, six TextView), so a
   * reordered call still compiles. Keep firstLayout to fourthLayout and the text fields in
   * declared order.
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
  }

  /**
   * Returns the outer LinearLayout, not one of the inner ConstraintLayout sections.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
