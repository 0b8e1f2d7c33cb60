package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.equipment.add.dc.DCCommonAddEquipmentController;

/**
 * Binding for the add equipment screen. Every field is final and non-null once it is built.
 */
public final class ActivityAddEquipmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RShapeTextView shapeTextView;

  @NonNull
  public final DCCommonAddEquipmentController addEquipmentController;

  @NonNull
  public final LinearLayout contentLayout;

  public ActivityAddEquipmentBinding(@NonNull FrameLayout rootLayout,
      @NonNull RShapeTextView shapeTextView,
      @NonNull DCCommonAddEquipmentController addEquipmentController,
      @NonNull LinearLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.shapeTextView = shapeTextView;
    this.addEquipmentController = addEquipmentController;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the frame layout given first to the constructor, not contentLayout.
    return rootLayout;
  }
}
