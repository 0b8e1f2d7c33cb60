/*
 * Binds a layout with a ConstraintLayout root and two RShapeTextView views. bind fetches four ids
 * in order, fails with a NullPointerException on the first absent one, and passes the views to the
 * constructor by array index.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.dc.DCCommonController;

public final class ActivityAddMelsaTroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RShapeTextView leftShapeTextView;

  @NonNull
  public final RShapeTextView rightShapeTextView;

  @NonNull
  public final DCCommonController dcController;

  @NonNull
  public final RShapeTextView btnSaveAndAdd;

  public ActivityAddMelsaTroBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RShapeTextView leftShapeTextView, @NonNull RShapeTextView rightShapeTextView,
      @NonNull DCCommonController dcController, @NonNull LinearLayout linearLayout16) {
    this.rootLayout = rootLayout;
    this.leftShapeTextView = leftShapeTextView;
    this.rightShapeTextView = rightShapeTextView;
    this.dcController = dcController;
    // btnSaveAndAdd is the same view as rightShapeTextView; both come from the btn_save_and_add
    // id.
    this.btnSaveAndAdd = rightShapeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAddMelsaTroBinding bind(@NonNull View rootView) {
    // Index 0 (btnSave) becomes leftShapeTextView and index 1 (btn_save_and_add) becomes
    // rightShapeTextView. Both casts are to RShapeTextView, so swapping these two ids swaps the
    // views with no error.
    int[] ids = {R.id.btnSave, R.id.btn_save_and_add, R.id.dcController, R.id.linearLayout16};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new ActivityAddMelsaTroBinding((ConstraintLayout) rootView, (RShapeTextView) views[0], (RShapeTextView) views[1], (DCCommonController) views[2], (LinearLayout) views[3]);
  }
}
