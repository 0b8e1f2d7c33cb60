/*
 * Binds a MotionLayout-rooted equipment-list layout with a Barrier, two CheckBoxes, two
 * EditSearchText fields, three ImageViews, FrameLayout and LinearLayout containers, a
 * MultiTypeLayout, a SmartRefreshLayout, a Toolbar, title and subtitle texts, and two dividers.
 * bind searches seventeen ids in a fixed order and throws a NullPointerException naming the first
 * one absent. Only after all lookups succeed does it cast the root and construct the binding. The
 * constructor keeps the root and ten of the views. The barrier, frame and linear layouts,
 * MultiTypeLayout, refresh layout, toolbar and subtitle must exist for bind to succeed, yet they
 * are not reachable through fields.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.R;
import com.mitara.slms.view.search.EditSearchText;

public final class ActivityEquipmentListBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final EditSearchText firstSearchText;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final EditSearchText secondSearchText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView ivAdd;

  /**
   * The parameter order follows bind's lookup order, with ivAdd appended last. It does not follow
   * the field declaration order.
   */
  public ActivityEquipmentListBinding(@NonNull MotionLayout rootView, @NonNull Barrier barrier,
      @NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox,
      @NonNull EditSearchText firstSearchText, @NonNull EditSearchText secondSearchText,
      @NonNull FrameLayout frameLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout linearLayout,
      @NonNull MultiTypeLayout multiTypeLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull ImageView ivAdd) {
    this.rootView = rootView;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.firstSearchText = firstSearchText;
    this.secondSearchText = secondSearchText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.ivAdd = ivAdd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentListBinding bind(@NonNull View rootView) {
    // After a break, id names the view that was missing. If every other view is present but ivAdd
    // is not, id is left at R.id.ivAdd and the message names it.
    int id;
    missingId: {
      id = R.id.barrier;
      // These lookups rely on findViewById's generic return type, so there is no explicit cast. A
      // type mismatch still throws ClassCastException at the assignment.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }
      // firstCheckBox comes from R.id.checkboxScene and secondCheckBox from
      // R.id.checkboxSelectorFilter. The field names do not reflect these ids.
      id = R.id.checkboxScene;
      CheckBox firstCheckBox = rootView.findViewById(id);
      if (firstCheckBox == null) {
        break missingId;
      }
      id = R.id.checkboxSelectorFilter;
      CheckBox secondCheckBox = rootView.findViewById(id);
      if (secondCheckBox == null) {
        break missingId;
      }
      // firstSearchText is R.id.searchText, while the second search field's id matches its field
      // name.
      id = R.id.searchText;
      EditSearchText firstSearchText = rootView.findViewById(id);
      if (firstSearchText == null) {
        break missingId;
      }
      id = R.id.secondSearchText;
      EditSearchText secondSearchText = rootView.findViewById(id);
      if (secondSearchText == null) {
        break missingId;
      }
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }
      // firstImage is R.id.imageView and secondImage is R.id.secondImageView.
      id = R.id.imageView;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }
      id = R.id.secondImageView;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.multiTypeLayout;
      MultiTypeLayout multiTypeLayout = rootView.findViewById(id);
      if (multiTypeLayout == null) {
        break missingId;
      }
      // Looked up under R.id.smartRefreshLayout. The matching feedback list binding uses
      // R.id.refreshLayout instead.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }
      // The dividers come from R.id.dividerView and R.id.secondDividerView and are exposed as
      // firstDivider and secondDivider.
      id = R.id.dividerView;
      View firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }
      id = R.id.secondDividerView;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }
      // ivAdd is checked last, so every other required view is confirmed before it is searched.
      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }
      // Casting to MotionLayout runs after all seventeen lookups, so a wrongly typed root is
      // reported only once every child exists.
      return new ActivityEquipmentListBinding((MotionLayout) rootView, barrier, firstCheckBox, secondCheckBox, firstSearchText, secondSearchText, frameLayout, firstImage, secondImage, linearLayout, multiTypeLayout, refreshLayout, toolbar, titleText, subtitleText, firstDivider, secondDivider, ivAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
