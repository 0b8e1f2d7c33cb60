/*
 * Binds a LinearLayout-rooted layout holding a DCCommonController and one TextView. bind loops
 * over two ids, controller and then tvPermission, and throws a NullPointerException on the first
 * one not found. The text view is exposed as both textView and tvPermission.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;
import com.mitara.slms.ui.dc.DCCommonController;

public final class ActivityVelviViaDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DCCommonController controller;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPermission;

  public ActivityVelviViaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DCCommonController controller, @NonNull TextView textView) {
    this.rootView = rootView;
    this.controller = controller;
    this.textView = textView;
    this.tvPermission = textView;
  }

  @NonNull
  public static ActivityVelviViaDetailBinding bind(@NonNull View rootView) {
    // Index order ties each id to its cast below: views[0] must be the controller and views[1] the
    // text view.
    int[] ids = {R.id.controller, R.id.tvPermission};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      // If controller is missing, the loop throws before tvPermission is searched.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Each slot is cast by position, and the root is cast to LinearLayout. A wrongly typed view
    // throws ClassCastException here, after both lookups succeeded.
    return new ActivityVelviViaDetailBinding((LinearLayout) rootView, (DCCommonController) views[0],
        (TextView) views[1]);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
