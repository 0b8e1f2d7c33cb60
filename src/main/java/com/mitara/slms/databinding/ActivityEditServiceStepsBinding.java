package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.view.imageVideo.ImageVideoView;
import com.mitara.view.input.InputText;
import com.mitara.view.select.SelectView;

/**
 * Fields are final and assigned only in the constructor. getRoot returns the FrameLayout as a
 * plain View.
 */
public final class ActivityEditServiceStepsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RShapeTextView firstButton;

  @NonNull
  public final InputText firstInput;

  @NonNull
  public final ImageVideoView imageVideoView;

  @NonNull
  public final RShapeTextView secondButton;

  @NonNull
  public final InputText secondInput;

  @NonNull
  public final SelectView stepSelect;

  /**
   * firstButton and secondButton share a type, as do firstInput and secondInput. Passing either
   * pair in the wrong order compiles and silently exchanges the two views.
   */
  public ActivityEditServiceStepsBinding(@NonNull FrameLayout rootView,
      @NonNull RShapeTextView firstButton, @NonNull RShapeTextView secondButton,
      @NonNull InputText firstInput, @NonNull InputText secondInput,
      @NonNull SelectView stepSelect, @NonNull ImageVideoView imageVideoView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.stepSelect = stepSelect;
    this.imageVideoView = imageVideoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
