package com.mitara.slms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;

/**
 * Holds two action buttons, an EditText, a LinearLayout group and two RadioButtons under a
 * LinearLayout root.
 */
public final class ActivityEdgeCloudBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RShapeTextView actionButton1;

  @NonNull
  public final RShapeTextView actionButton2;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  /**
   * rootView and layoutGroup are both LinearLayout, and the buttons and radios come in same-typed
   * pairs. A swapped argument therefore still compiles.
   */
  public ActivityEdgeCloudBinding(@NonNull LinearLayout rootView,
      @NonNull RShapeTextView actionButton1, @NonNull RShapeTextView actionButton2,
      @NonNull EditText inputEdit, @NonNull LinearLayout layoutGroup,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2) {
    this.rootView = rootView;
    this.actionButton1 = actionButton1;
    this.actionButton2 = actionButton2;
    this.inputEdit = inputEdit;
    this.layoutGroup = layoutGroup;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
