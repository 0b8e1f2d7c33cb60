/*
 * Binds a FrameLayout-rooted summary layout: two shaped summary buttons, a DCCommonController, a
 * content LinearLayout and radio buttons. bind checks eight ids in order and throws on the first
 * one that is absent, then calls the constructor. The constructor keeps the content layout and two
 * of the radio buttons under a second name each.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.dc.DCCommonController;

/** A view binding for a layout that contains a single frame layout with multiple widgets. */
public final class ActivitySummarizeBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final RShapeTextView summaryButton1;

  @NonNull public final RShapeTextView summaryButton2;

  @NonNull public final DCCommonController dcController;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final RadioButton radioButton1;

  @NonNull public final RadioButton radioButton2;


  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RadioButton rbRepository;

  @NonNull
  public final RadioButton rbJurisdiction;

  /**
   * Argument order must match bind's call. radioButton1 is the view with id rbRepository, and
   * radioButton2 is the one with id rbJurisdiction. optionButton1 and optionButton2 must be found,
   * but no field keeps them.
   */
  public ActivitySummarizeBinding(@NonNull FrameLayout rootView,
      @NonNull RShapeTextView summaryButton1, @NonNull RShapeTextView summaryButton2,
      @NonNull DCCommonController dcController, @NonNull LinearLayout contentLayout,
      @NonNull RadioButton radioButton1, @NonNull RadioButton optionButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton optionButton2) {
    this.rootView = rootView;
    this.summaryButton1 = summaryButton1;
    this.summaryButton2 = summaryButton2;
    this.dcController = dcController;
    this.contentLayout = contentLayout;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    // ll is the same LinearLayout as contentLayout.
    this.ll = contentLayout;
    // rbRepository and rbJurisdiction are the same RadioButtons as radioButton1 and radioButton2,
    // so checked state read through either name agrees.
    this.rbRepository = radioButton1;
    this.rbJurisdiction = radioButton2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  /**
   * Callers pass an already inflated root; each call builds a new binding.
   */
  @NonNull
  public static ActivitySummarizeBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.summaryButton1;
      RShapeTextView summaryButton1 = rootView.findViewById(id);
      if (summaryButton1 == null) {
        break missingId;
      }

      id = R.id.summaryButton2;
      RShapeTextView summaryButton2 = rootView.findViewById(id);
      if (summaryButton2 == null) {
        break missingId;
      }

      id = R.id.dcController;
      DCCommonController dcController = rootView.findViewById(id);
      if (dcController == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The local name radioButton1 holds the view with id rbRepository. Renaming the id means
      // changing this lookup.
      id = R.id.rbRepository;
      RadioButton radioButton1 = rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.optionButton1;
      RadioButton optionButton1 = rootView.findViewById(id);
      if (optionButton1 == null) {
        break missingId;
      }

      id = R.id.rbJurisdiction;
      RadioButton radioButton2 = rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.optionButton2;
      RadioButton optionButton2 = rootView.findViewById(id);
      if (optionButton2 == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so any other root type throws ClassCastException.
      return new ActivitySummarizeBinding((FrameLayout) rootView, summaryButton1, summaryButton2, dcController, contentLayout, radioButton1, optionButton1, radioButton2, optionButton2);
    }
    // The exception message uses the readable name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
