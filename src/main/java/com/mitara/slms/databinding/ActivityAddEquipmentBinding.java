/*
 * Binds the add-equipment layout. bind resolves three ids in order into an array, throws a
 * NullPointerException naming the first id without a view, and passes the views to the constructor
 * by index. Two of the three views are also exposed under a second field name.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.equipment.add.dc.DCCommonAddEquipmentController;

public final class ActivityAddEquipmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RShapeTextView shapeTextView;

  @NonNull
  public final DCCommonAddEquipmentController addEquipmentController;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * controller holds the same view as addEquipmentController, and linearLayout the same view as
   * contentLayout, so both names in each pair reach one object.
   */
  @NonNull
  public final DCCommonAddEquipmentController controller;

  @NonNull
  public final LinearLayout linearLayout;

  public ActivityAddEquipmentBinding(@NonNull FrameLayout rootLayout,
      @NonNull RShapeTextView shapeTextView,
      @NonNull DCCommonAddEquipmentController addEquipmentController,
      @NonNull LinearLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.shapeTextView = shapeTextView;
    this.addEquipmentController = addEquipmentController;
    this.contentLayout = contentLayout;
    this.controller = addEquipmentController;
    this.linearLayout = contentLayout;
  }

  @NonNull
  public static ActivityAddEquipmentBinding bind(@NonNull View rootView) {
    // Position i of ids maps to views[i] and to the cast at that index below: 0 is the
    // RShapeTextView, 1 the controller and 2 the LinearLayout.
    int[] ids = {R.id.shapeTextView, R.id.controller, R.id.linearLayout};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ActivityAddEquipmentBinding((FrameLayout) rootView, (RShapeTextView) views[0],
        (DCCommonAddEquipmentController) views[1], (LinearLayout) views[2]);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
