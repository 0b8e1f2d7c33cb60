/*
 * Exposes the views of layout activity_create_init_contract as typed final fields, so callers
 * reach each input, radio button, group and fee view without doing their own ID lookups. A caller
 * either inflates the layout through one of the two inflate methods, which then call bind, or
 * passes an existing root straight to bind. bind checks thirty-nine required IDs in a fixed order
 * and fails fast on the first absent one. The returned object only holds these references and
 * keeps no other state.
 */
package com.mitara.slms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.google.android.material.tabs.TabLayout;
import com.mitara.slms.R;
import com.mitara.slms.ui.order.serviceOrder.contract.view.ServiceContractFeeView;
import com.mitara.slms.ui.order.serviceOrder.contract.view.ServiceContractFittingFeeView;
import com.mitara.slms.view.SmoothScrollview;
import com.mitara.slms.view.SwitchView;
import com.mitara.view.input.InputText;
import com.mitara.view.select.SelectView;

/**
 * Every field is assigned once in the constructor and never changes, so a binding belongs to one
 * view tree; a newly inflated tree needs a new bind call.
 */
public final class ActivityCreateInitContractBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to R.id.aggeementCheckBox with that exact spelling; a layout without this ID makes bind
   * throw before any input is searched.
   */
  @NonNull
  public final CheckBox aggeementCheckBox;

  /**
   * The InputText fields are declared in string order (1, 10 to 18, then 2 to 9), but the
   * constructor takes them numerically from 1 to 18, so go by name, not by declaration position.
   */
  @NonNull
  public final InputText inputField1;

  @NonNull
  public final InputText inputField10;

  @NonNull
  public final InputText inputField11;

  @NonNull
  public final InputText inputField12;

  @NonNull
  public final InputText inputField13;

  @NonNull
  public final InputText inputField14;

  @NonNull
  public final InputText inputField15;

  @NonNull
  public final InputText inputField16;

  @NonNull
  public final InputText inputField17;

  @NonNull
  public final InputText inputField18;

  @NonNull
  public final InputText inputField2;

  @NonNull
  public final InputText inputField3;

  @NonNull
  public final InputText inputField4;

  @NonNull
  public final InputText inputField5;

  @NonNull
  public final InputText inputField6;

  @NonNull
  public final InputText inputField7;

  @NonNull
  public final InputText inputField8;

  @NonNull
  public final InputText inputField9;

  /**
   * group1 to group4 are LinearLayouts found by their own IDs; each one is required, even though
   * all of them sit somewhere inside the root.
   */
  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final LinearLayout group3;

  @NonNull
  public final LinearLayout group4;

  /**
   * The six RadioButtons are held individually; this class sets no checked state or listener on
   * any of them.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  /**
   * Typed as SmoothScrollview, so bind's cast throws ClassCastException if the layout puts a
   * different view class under R.id.scrollView.
   */
  @NonNull
  public final SmoothScrollview scrollView;

  @NonNull
  public final SelectView selectView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RShapeTextView actionButton1;

  @NonNull
  public final RShapeTextView actionButton2;

  @NonNull
  public final TextView titleText;

  /**
   * The two fee views have distinct classes and each is cast to its own, so swapping their IDs in
   * the layout makes bind fail with ClassCastException.
   */
  @NonNull
  public final ServiceContractFittingFeeView fittingFeeView;

  @NonNull
  public final ServiceContractFeeView feeView;

  /**
   * Both switches are the project's SwitchView type, and each is required under its own ID.
   */
  @NonNull
  public final SwitchView switchView1;

  @NonNull
  public final SwitchView switchView2;

  /**
   * The parameters are positional and many share a type, so a call that passes inputField2 where
   * inputField3 belongs still compiles; bind passes them in exactly this order.
   */
  public ActivityCreateInitContractBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox aggeementCheckBox, @NonNull InputText inputField1,
      @NonNull InputText inputField2, @NonNull InputText inputField3,
      @NonNull InputText inputField4, @NonNull InputText inputField5,
      @NonNull InputText inputField6, @NonNull InputText inputField7,
      @NonNull InputText inputField8, @NonNull InputText inputField9,
      @NonNull InputText inputField10, @NonNull InputText inputField11,
      @NonNull InputText inputField12, @NonNull InputText inputField13,
      @NonNull InputText inputField14, @NonNull InputText inputField15,
      @NonNull InputText inputField16, @NonNull InputText inputField17,
      @NonNull InputText inputField18, @NonNull LinearLayout group1, @NonNull LinearLayout group2,
      @NonNull LinearLayout group3, @NonNull LinearLayout group4,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4,
      @NonNull RadioButton radioButton5, @NonNull RadioButton radioButton6,
      @NonNull SmoothScrollview scrollView, @NonNull SelectView selectView,
      @NonNull TabLayout tabLayout, @NonNull RShapeTextView actionButton1,
      @NonNull RShapeTextView actionButton2, @NonNull TextView titleText,
      @NonNull ServiceContractFittingFeeView fittingFeeView, @NonNull ServiceContractFeeView feeView,
      @NonNull SwitchView switchView1, @NonNull SwitchView switchView2) {
    this.rootView = rootView;
    this.aggeementCheckBox = aggeementCheckBox;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
    this.inputField4 = inputField4;
    this.inputField5 = inputField5;
    this.inputField6 = inputField6;
    this.inputField7 = inputField7;
    this.inputField8 = inputField8;
    this.inputField9 = inputField9;
    this.inputField10 = inputField10;
    this.inputField11 = inputField11;
    this.inputField12 = inputField12;
    this.inputField13 = inputField13;
    this.inputField14 = inputField14;
    this.inputField15 = inputField15;
    this.inputField16 = inputField16;
    this.inputField17 = inputField17;
    this.inputField18 = inputField18;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.scrollView = scrollView;
    this.selectView = selectView;
    this.tabLayout = tabLayout;
    this.actionButton1 = actionButton1;
    this.actionButton2 = actionButton2;
    this.titleText = titleText;
    this.fittingFeeView = fittingFeeView;
    this.feeView = feeView;
    this.switchView1 = switchView1;
    this.switchView2 = switchView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the view is created with no parent and is left
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityCreateInitContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because parent.addView is then called
   * on it; a null parent combined with true throws NullPointerException.
   */
  @NonNull
  public static ActivityCreateInitContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate with attachToRoot true
    // returns the parent rather than the inflated root. bind needs the layout's own root to cast
    // to LinearLayout, while the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_create_init_contract, parent, false);
    if (attachToParent) {
      // The view is added after inflation, which puts it after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these IDs, including one inflated elsewhere, provided
   * rootView itself is a LinearLayout.
   */
  @NonNull
  public static ActivityCreateInitContractBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all thirty-nine checks one exit: each failed lookup breaks out, and
    // the code after the block builds the error from whatever `id` was last set to.
    missingId: {
      // Lookups run in a fixed order, so when several IDs are missing only the first is reported.
      // For example, if inputField3 and group2 are both absent, the message names inputField3 and
      // group2 is never searched.
      id = R.id.aggeementCheckBox;
      // findViewById searches rootView and its descendants and returns the first match it reaches,
      // so a second view with the same ID elsewhere in the tree is not the one bound.
      CheckBox aggeementCheckBox = (CheckBox) rootView.findViewById(id);
      if (aggeementCheckBox == null) {
        break missingId;
      }

      id = R.id.inputField1;
      InputText inputField1 = (InputText) rootView.findViewById(id);
      if (inputField1 == null) {
        break missingId;
      }

      id = R.id.inputField2;
      InputText inputField2 = (InputText) rootView.findViewById(id);
      if (inputField2 == null) {
        break missingId;
      }

      id = R.id.inputField3;
      InputText inputField3 = (InputText) rootView.findViewById(id);
      if (inputField3 == null) {
        break missingId;
      }

      id = R.id.inputField4;
      InputText inputField4 = (InputText) rootView.findViewById(id);
      if (inputField4 == null) {
        break missingId;
      }

      id = R.id.inputField5;
      InputText inputField5 = (InputText) rootView.findViewById(id);
      if (inputField5 == null) {
        break missingId;
      }

      id = R.id.inputField6;
      InputText inputField6 = (InputText) rootView.findViewById(id);
      if (inputField6 == null) {
        break missingId;
      }

      id = R.id.inputField7;
      InputText inputField7 = (InputText) rootView.findViewById(id);
      if (inputField7 == null) {
        break missingId;
      }

      id = R.id.inputField8;
      InputText inputField8 = (InputText) rootView.findViewById(id);
      if (inputField8 == null) {
        break missingId;
      }

      id = R.id.inputField9;
      InputText inputField9 = (InputText) rootView.findViewById(id);
      if (inputField9 == null) {
        break missingId;
      }

      id = R.id.inputField10;
      InputText inputField10 = (InputText) rootView.findViewById(id);
      if (inputField10 == null) {
        break missingId;
      }

      id = R.id.inputField11;
      InputText inputField11 = (InputText) rootView.findViewById(id);
      if (inputField11 == null) {
        break missingId;
      }

      id = R.id.inputField12;
      InputText inputField12 = (InputText) rootView.findViewById(id);
      if (inputField12 == null) {
        break missingId;
      }

      id = R.id.inputField13;
      InputText inputField13 = (InputText) rootView.findViewById(id);
      if (inputField13 == null) {
        break missingId;
      }

      id = R.id.inputField14;
      InputText inputField14 = (InputText) rootView.findViewById(id);
      if (inputField14 == null) {
        break missingId;
      }

      id = R.id.inputField15;
      InputText inputField15 = (InputText) rootView.findViewById(id);
      if (inputField15 == null) {
        break missingId;
      }

      id = R.id.inputField16;
      InputText inputField16 = (InputText) rootView.findViewById(id);
      if (inputField16 == null) {
        break missingId;
      }

      id = R.id.inputField17;
      InputText inputField17 = (InputText) rootView.findViewById(id);
      if (inputField17 == null) {
        break missingId;
      }

      id = R.id.inputField18;
      InputText inputField18 = (InputText) rootView.findViewById(id);
      if (inputField18 == null) {
        break missingId;
      }

      // The groups are searched only after all eighteen inputs have been found.
      id = R.id.group1;
      LinearLayout group1 = (LinearLayout) rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      LinearLayout group2 = (LinearLayout) rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      LinearLayout group3 = (LinearLayout) rootView.findViewById(id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group4;
      LinearLayout group4 = (LinearLayout) rootView.findViewById(id);
      if (group4 == null) {
        break missingId;
      }

      // The radio buttons are searched in numeric order, and a missing radioButton1 is reported
      // before radioButton2 is even looked up.
      id = R.id.radioButton1;
      RadioButton radioButton1 = (RadioButton) rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = (RadioButton) rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = (RadioButton) rootView.findViewById(id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton4;
      RadioButton radioButton4 = (RadioButton) rootView.findViewById(id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radioButton5;
      RadioButton radioButton5 = (RadioButton) rootView.findViewById(id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = R.id.radioButton6;
      RadioButton radioButton6 = (RadioButton) rootView.findViewById(id);
      if (radioButton6 == null) {
        break missingId;
      }

      // This cast and the ones below throw ClassCastException, not the missing-ID error, when a
      // view exists but has another class.
      id = R.id.scrollView;
      SmoothScrollview scrollView = (SmoothScrollview) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectView;
      SelectView selectView = (SelectView) rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.actionButton1;
      RShapeTextView actionButton1 = (RShapeTextView) rootView.findViewById(id);
      if (actionButton1 == null) {
        break missingId;
      }

      id = R.id.actionButton2;
      RShapeTextView actionButton2 = (RShapeTextView) rootView.findViewById(id);
      if (actionButton2 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The two fee views are the last lookups before the switches.
      id = R.id.fittingFeeView;
      ServiceContractFittingFeeView fittingFeeView = (ServiceContractFittingFeeView) rootView.findViewById(id);
      if (fittingFeeView == null) {
        break missingId;
      }

      id = R.id.feeView;
      ServiceContractFeeView feeView = (ServiceContractFeeView) rootView.findViewById(id);
      if (feeView == null) {
        break missingId;
      }

      id = R.id.switchView1;
      SwitchView switchView1 = (SwitchView) rootView.findViewById(id);
      if (switchView1 == null) {
        break missingId;
      }

      id = R.id.switchView2;
      SwitchView switchView2 = (SwitchView) rootView.findViewById(id);
      if (switchView2 == null) {
        break missingId;
      }

      // Reached only when all thirty-nine lookups have succeeded; the cast of rootView to
      // LinearLayout is the last check and throws ClassCastException for any other root type.
      return new ActivityCreateInitContractBinding((LinearLayout) rootView, aggeementCheckBox, inputField1, inputField2, inputField3, inputField4, inputField5, inputField6, inputField7, inputField8, inputField9, inputField10, inputField11, inputField12, inputField13, inputField14, inputField15, inputField16, inputField17, inputField18, group1, group2, group3, group4, radioButton1, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, scrollView, selectView, tabLayout, actionButton1, actionButton2, titleText, fittingFeeView, feeView, switchView1, switchView2);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message ends in
    // something like id/inputField3 rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a binding with an
    // absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
