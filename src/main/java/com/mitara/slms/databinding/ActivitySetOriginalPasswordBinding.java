package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.view.comment.SafeInputView;

/** A view binding for a layout that contains a single constraint layout with multiple widgets. */
public final class ActivitySetOriginalPasswordBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, returned by getRoot.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final RShapeTextView submitButton;

  @NonNull public final SafeInputView passwordInput1;

  @NonNull public final SafeInputView passwordInput2;

  @NonNull public final SafeInputView passwordInput3;

  @NonNull public final SafeInputView passwordInput4;

  @NonNull public final View dividerView;

  /**
   * Four SafeInputView arguments arrive in sequence, and passwordInput1 to passwordInput4 follow
   * that order. A swap makes code read or check the wrong entry. hintText is a TextView, and
   * RShapeTextView may pass for it.
   */
  public ActivitySetOriginalPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RShapeTextView submitButton,
      @NonNull SafeInputView passwordInput1, @NonNull SafeInputView passwordInput2,
      @NonNull SafeInputView passwordInput3, @NonNull SafeInputView passwordInput4,
      @NonNull View dividerView, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.passwordInput1 = passwordInput1;
    this.passwordInput2 = passwordInput2;
    this.passwordInput3 = passwordInput3;
    this.passwordInput4 = passwordInput4;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
