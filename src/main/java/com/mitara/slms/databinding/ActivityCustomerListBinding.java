/*
 * Binds a MotionLayout-rooted list layout with three checkboxes, two search inputs, two images,
 * filter and list containers, a toolbar, two titles and two dividers. bind walks an array of
 * seventeen IDs, stops at the first absent view with a NullPointerException naming it, and then
 * casts each array slot to the type of the matching constructor parameter. Three checkboxes, one
 * image and both search inputs are also exposed under second names that point to the same objects.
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

public final class ActivityCustomerListBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final EditSearchText searchText1;

  @NonNull
  public final EditSearchText searchText2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Aliases: checkboxPersonInCharge, checkboxScene and checkboxSelectorFilter are checkBox1 to
   * checkBox3, ivAdd is imageView1, and searchNameInput and searchPhoneInput are searchText1 and
   * searchText2.
   */
  @NonNull
  public final CheckBox checkboxPersonInCharge;

  @NonNull
  public final CheckBox checkboxScene;

  @NonNull
  public final CheckBox checkboxSelectorFilter;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final EditSearchText searchNameInput;

  @NonNull
  public final EditSearchText searchPhoneInput;

  public ActivityCustomerListBinding(@NonNull MotionLayout rootView, @NonNull Barrier barrier,
      @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3,
      @NonNull EditSearchText searchText1, @NonNull EditSearchText searchText2,
      @NonNull FrameLayout container, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull LinearLayout filterLayout, @NonNull MultiTypeLayout list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull TextView titleText2, @NonNull View divider1,
      @NonNull View divider2) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.searchText1 = searchText1;
    this.searchText2 = searchText2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.titleText = titleText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.checkboxPersonInCharge = checkBox1;
    this.checkboxScene = checkBox2;
    this.checkboxSelectorFilter = checkBox3;
    this.ivAdd = imageView1;
    this.searchNameInput = searchText1;
    this.searchPhoneInput = searchText2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ActivityCustomerListBinding bind(@NonNull View rootView) {
    // The array order is the contract: index i must match the cast and constructor position of
    // views[i] below. For example, R.id.ivAdd is index 7, is cast to ImageView, and is passed as
    // imageView1, which the constructor also stores as ivAdd.
    int[] ids = {R.id.barrier, R.id.checkboxPersonInCharge, R.id.checkboxScene, R.id.checkboxSelectorFilter,
        R.id.searchText1, R.id.searchText2, R.id.container, R.id.ivAdd, R.id.imageView2, R.id.filterLayout,
        R.id.multiTypeLayout, R.id.smartRefreshLayout, R.id.toolbar, R.id.titleText, R.id.titleText2,
        R.id.divider1, R.id.divider2};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      // The throw happens inside the loop, so IDs after the first missing one are never searched;
      // with container absent, for example, the loop stops at index 6.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Casts run only after every lookup has succeeded, so a view of the wrong type throws
    // ClassCastException here rather than a missing-ID error; indexes 15 and 16 need no cast
    // because the divider parameters are plain View.
    return new ActivityCustomerListBinding((MotionLayout) rootView, (Barrier) views[0], (CheckBox) views[1],
        (CheckBox) views[2], (CheckBox) views[3], (EditSearchText) views[4], (EditSearchText) views[5],
        (FrameLayout) views[6], (ImageView) views[7], (ImageView) views[8], (LinearLayout) views[9],
        (MultiTypeLayout) views[10], (SmartRefreshLayout) views[11], (Toolbar) views[12], (TextView) views[13],
        (TextView) views[14], views[15], views[16]);
  }

}
