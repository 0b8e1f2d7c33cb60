package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.view.input.InputText;

/**
 * Holds the views of the forgot-password screen. Every field is final and set once in the
 * constructor, so the binding never swaps a view later.
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RShapeTextView actionButton;

  @NonNull
  public final InputText accountInput;

  @NonNull
  public final RShapeTextView submitButton;

  @NonNull
  public final View bottomSpacerView;

  @NonNull
  public final View spacerView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters run in a different order from the fields. actionButton and submitButton share a
   * type, so swapping them still compiles.
   */
  public ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull RShapeTextView actionButton, @NonNull InputText accountInput,
      @NonNull RShapeTextView submitButton, @NonNull TextView subtitleView,
      @NonNull TextView titleView, @NonNull View bottomSpacerView, @NonNull View spacerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.accountInput = accountInput;
    this.submitButton = submitButton;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.bottomSpacerView = bottomSpacerView;
    this.spacerView = spacerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outermost LinearLayout, typed as View to satisfy ViewBinding.
    return rootView;
  }
}
