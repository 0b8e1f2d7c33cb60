/*
 * Binds a ConstraintLayout-rooted layout holding a DCCommonController, two ImageViews, two footer
 * LinearLayouts, three TextViews and two divider views. bind walks a fixed id array, throws as
 * soon as one id's view is not found, and otherwise casts each array slot by position into the
 * constructor. Six stored views are exposed under two names each: imageView/firstImage,
 * ivStatus/secondImage, tvName/firstText, tv/secondText, tv1/thirdText and viewTop/firstDivider.
 * Since the constructor assigns both names from one parameter, each pair is always the same
 * object.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.mitara.slms.ui.dc.DCCommonController;

public final class ActivityEquipmentMbomInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DCCommonController controller;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  /**
   * The two footer layouts are accepted here but not stored. Each remaining view is written to two
   * fields.
   */
  public ActivityEquipmentMbomInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DCCommonController controller, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout layout_footer, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull View firstDivider,
      @NonNull View secondDivider) {
    this.rootView = rootView;
    this.controller = controller;
    this.firstDivider = firstDivider;
    this.firstText = firstText;
    this.secondImage = secondImage;
    this.secondDivider = secondDivider;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstImage = firstImage;
    this.viewTop = firstDivider;
    this.imageView = firstImage;
    this.ivStatus = secondImage;
    this.tvName = firstText;
    this.tv = secondText;
    this.tv1 = thirdText;
  }

  @NonNull
  public static ActivityEquipmentMbomInfoBinding bind(@NonNull View rootView) {
    // Position in this array matters. The constructor call reads views by index, so views[1] must
    // be imageView and views[8] must be viewTop, and inserting an id means shifting every index
    // after it.
    int[] ids = {R.id.controller, R.id.imageView, R.id.ivStatus, R.id.footerLayout, R.id.layout_footer,
        R.id.tvName, R.id.tv, R.id.tv1, R.id.viewTop, R.id.secondDivider};
    // One slot per id, filled in array order.
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      // Throws from inside the loop, so later ids are never searched. If ivStatus (index 2) is
      // absent, the message names ivStatus and footerLayout is not looked up.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Each slot is cast to the type its index expects. A view of the wrong type throws
    // ClassCastException here, after all ten lookups succeeded.
    return new ActivityEquipmentMbomInfoBinding((ConstraintLayout) rootView, (DCCommonController) views[0],
        (ImageView) views[1], (ImageView) views[2], (LinearLayout) views[3], (LinearLayout) views[4],
        (TextView) views[5], (TextView) views[6], (TextView) views[7], views[8], views[9]);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
