/*
 * Binds a FrameLayout-rooted end-work-order layout with an action button, two DCCommonController
 * views, an options LinearLayout, two RadioButtons inside a RadioGroup, and a SwitchView. inflate
 * creates the layout and hands its root to bind, which checks eight ids in order and throws naming
 * the first missing one. Several fields are second names for the same objects: dcController1 and
 * dcController2 are firstController and secondController, and rbType1 and rbType2 are firstRadio
 * and secondRadio. llSynchronizeMaintenanceTime is not supplied by bind; the constructor fetches
 * it from the root itself.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

public final class ActivityEndWorkOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DCCommonController dcController1;

  @NonNull
  public final DCCommonController dcController2;

  @NonNull
  public final RadioButton rbType1;

  @NonNull
  public final RadioButton rbType2;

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

  @NonNull
  public final LinearLayout llSynchronizeMaintenanceTime;

  /**
   * Besides storing bind's results, this constructor searches the passed root for one more view
   * and sets up the alias fields.
   */
  public ActivityEndWorkOrderBinding(@NonNull FrameLayout rootView,
      @NonNull RShapeTextView actionButton, @NonNull DCCommonController firstController,
      @NonNull DCCommonController secondController, @NonNull LinearLayout optionsLayout,
      @NonNull RadioButton firstRadio, @NonNull RadioButton secondRadio,
      @NonNull RadioGroup radioGroup, @NonNull SwitchView switchView) {
    // Searches the root passed to the constructor. Unlike the other fields, this id is not in
    // bind's checked sequence, so bind does not test its presence before construction.
    this.llSynchronizeMaintenanceTime = rootView.findViewById(R.id.llSynchronizeMaintenanceTime);
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstController = firstController;
    this.secondController = secondController;
    this.optionsLayout = optionsLayout;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    // Each pair of names refers to one view. For example, state set through dcController1 is
    // visible through firstController, and checking rbType2 is checking secondRadio.
    this.dcController1 = firstController;
    this.dcController2 = secondController;
    this.rbType1 = firstRadio;
    this.rbType2 = secondRadio;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The optional parent only provides layout params, and attaching
    // happens below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_end_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndWorkOrderBinding bind(@NonNull View rootView) {
    // id keeps the last id tried. If both radio buttons exist but the group does not, id stops at
    // R.id.radioGroup, switchView is never searched, and that name goes into the message.
    int id;
    missingId: {
      id = R.id.actionButton;
      RShapeTextView actionButton = (RShapeTextView) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.firstController;
      DCCommonController firstController = (DCCommonController) rootView.findViewById(id);
      if (firstController == null) {
        break missingId;
      }

      id = R.id.secondController;
      DCCommonController secondController = (DCCommonController) rootView.findViewById(id);
      if (secondController == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      LinearLayout optionsLayout = (LinearLayout) rootView.findViewById(id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.firstRadio;
      RadioButton firstRadio = (RadioButton) rootView.findViewById(id);
      if (firstRadio == null) {
        break missingId;
      }

      id = R.id.secondRadio;
      RadioButton secondRadio = (RadioButton) rootView.findViewById(id);
      if (secondRadio == null) {
        break missingId;
      }

      // The RadioGroup must be found for bind to succeed, though the binding stores only the two
      // buttons inside it.
      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchView switchView = (SwitchView) rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      // The final cast requires a FrameLayout root and runs only after all eight lookups passed.
      return new ActivityEndWorkOrderBinding((FrameLayout) rootView, actionButton, firstController, secondController, optionsLayout, firstRadio, secondRadio, radioGroup, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
