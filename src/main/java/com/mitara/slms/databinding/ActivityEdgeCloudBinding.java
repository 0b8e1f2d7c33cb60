/*
 * Binds a LinearLayout-rooted layout with two buttons, a text input, a LinearLayout group and two
 * radio buttons. bind finds six IDs in order and throws a NullPointerException naming the first
 * one that is absent. The constructor stores each view under a numbered name, and several again
 * under a name matching their layout ID, so both names reach the same object.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.R;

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
   * rb and rb1 are radioButton1 and radioButton2, found under R.id.rb and R.id.rb1.
   */
  @NonNull
  public final RadioButton rb;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * btnDebug is actionButton2; actionButton1, found under R.id.btnConfirm, has no second name.
   */
  @NonNull
  public final RShapeTextView btnDebug;

  /**
   * The parameters come in bind's lookup order, and the two buttons and the two radio buttons
   * share types, so their positions must not be swapped.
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
    this.rb = radioButton1;
    this.rb1 = radioButton2;
    this.edit = inputEdit;
    this.linearLayout = layoutGroup;
    this.btnDebug = actionButton2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEdgeCloudBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button stored as actionButton1 is looked up under R.id.btnConfirm, so the field name
      // and the layout ID differ.
      id = R.id.btnConfirm;
      RShapeTextView actionButton1 = (RShapeTextView) rootView.findViewById(id);
      if (actionButton1 == null) {
        break missingId;
      }

      id = R.id.btnDebug;
      RShapeTextView actionButton2 = (RShapeTextView) rootView.findViewById(id);
      if (actionButton2 == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText inputEdit = (EditText) rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout layoutGroup = (LinearLayout) rootView.findViewById(id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioButton radioButton1 = (RadioButton) rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton radioButton2 = (RadioButton) rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six views are found.
      return new ActivityEdgeCloudBinding((LinearLayout) rootView, actionButton1, actionButton2,
          inputEdit, layoutGroup, radioButton1, radioButton2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
