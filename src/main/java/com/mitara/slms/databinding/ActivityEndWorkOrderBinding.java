package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.dc.DCCommonController;
import com.mitara.slms.view.SwitchView;

/**
 * Fields are final and set once. getRoot returns the FrameLayout as a plain View.
 */
public final class ActivityEndWorkOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RShapeTextView actionButton;

  @NonNull
  public final DCCommonController firstController;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final DCCommonController secondController;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final SwitchView switchView;

  /**
   * Of the nine arguments, radioGroup gets no field. The two DCCommonController and the two
   * RadioButton arguments are positional pairs, so swapping either pair compiles and exchanges the
   * views.
   */
  public ActivityEndWorkOrderBinding(@NonNull FrameLayout rootView,
      @NonNull RShapeTextView actionButton, @NonNull DCCommonController firstController,
      @NonNull DCCommonController secondController, @NonNull LinearLayout optionsLayout,
      @NonNull RadioButton firstRadio, @NonNull RadioButton secondRadio,
      @NonNull RadioGroup radioGroup, @NonNull SwitchView switchView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstController = firstController;
    this.secondController = secondController;
    this.optionsLayout = optionsLayout;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
