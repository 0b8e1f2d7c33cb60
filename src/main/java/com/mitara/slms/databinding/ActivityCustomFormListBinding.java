/*
 * Gives typed access to a MotionLayout-rooted list layout. bind looks up nineteen views by ID,
 * starting with a constraint Barrier, throws a NullPointerException on the first absent one, and
 * otherwise hands them all to the constructor. The constructor stores most views in final numbered
 * fields and also copies several of the same references into non-final fields named after their
 * layout IDs, so two fields can point to one view.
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

import com.mitara.slms.R;

import com.dorvovio.library.MultiTypeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.view.search.EditSearchText;

public final class ActivityCustomFormListBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final EditSearchText searchText1;

  @NonNull
  public final EditSearchText searchText2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout filterLayout;

  /**
   * contentLayout is typed MotionLayout like the root but is found by its own ID.
   */
  @NonNull
  public final MotionLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView1;

  @NonNull
  public final TextView titleView2;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  public CheckBox checkboxScene;

  public CheckBox checkboxSelectorFilter;

  public EditSearchText estBlue;

  public EditSearchText estWhite;

  public ImageView ivBackTop;

  /**
   * flAdd holds the FrameLayout found under R.id.flAdd and has no numbered twin among the final
   * fields.
   */
  public FrameLayout flAdd;

  /**
   * linearLayoutSelect holds the LinearLayout found under R.id.linearLayoutSelect and likewise has
   * no final twin.
   */
  public LinearLayout linearLayoutSelect;

  public TextView tvTitle;

  public TextView tvBack;

  /**
   * Takes twenty arguments, the root plus nineteen views, in bind's lookup order.
   */
  public ActivityCustomFormListBinding(@NonNull MotionLayout rootView, @NonNull Barrier barrier,
      @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2,
      @NonNull EditSearchText searchText1, @NonNull EditSearchText searchText2,
      @NonNull FrameLayout container, @NonNull FrameLayout filterLayout,
      @NonNull FrameLayout resultLayout, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout,
      @NonNull MotionLayout contentLayout, @NonNull MultiTypeLayout list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView titleView1, @NonNull TextView titleView2, @NonNull View divider1,
      @NonNull View divider2) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.searchText1 = searchText1;
    this.searchText2 = searchText2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.filterLayout = filterLayout;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.titleView1 = titleView1;
    this.titleView2 = titleView2;
    this.divider1 = divider1;
    this.divider2 = divider2;
    // Worked mapping: R.id.checkboxScene is found as checkBox1, so checkBox1 and checkboxScene are
    // one CheckBox; in the same way estBlue is searchText1 and tvBack is titleView2.
    this.checkboxScene = checkBox1;
    this.checkboxSelectorFilter = checkBox2;
    this.estBlue = searchText1;
    this.estWhite = searchText2;
    // ivBackTop is imageView1; imageView2, found under R.id.ivAdd, gets no second name.
    this.ivBackTop = imageView1;
    this.flAdd = container;
    this.linearLayoutSelect = linearLayout;
    this.tvTitle = titleView1;
    this.tvBack = titleView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ActivityCustomFormListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Barrier is looked up first, so a layout without it fails before any checkbox is
      // searched.
      id = R.id.barrier;
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.checkboxScene;
      CheckBox checkBox1 = (CheckBox) rootView.findViewById(id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkboxSelectorFilter;
      CheckBox checkBox2 = (CheckBox) rootView.findViewById(id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.estBlue;
      EditSearchText searchText1 = (EditSearchText) rootView.findViewById(id);
      if (searchText1 == null) {
        break missingId;
      }

      id = R.id.estWhite;
      EditSearchText searchText2 = (EditSearchText) rootView.findViewById(id);
      if (searchText2 == null) {
        break missingId;
      }

      id = R.id.flAdd;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      FrameLayout filterLayout = (FrameLayout) rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      FrameLayout resultLayout = (FrameLayout) rootView.findViewById(id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.ivBackTop;
      ImageView imageView1 = (ImageView) rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutSelect;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      MotionLayout contentLayout = (MotionLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The list and refresh views use the IDs multiTypeLayout and smartRefreshLayout, not their
      // local names, so renaming those IDs in the layout needs the same change here.
      id = R.id.multiTypeLayout;
      MultiTypeLayout list = (MultiTypeLayout) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleView1 = (TextView) rootView.findViewById(id);
      if (titleView1 == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView titleView2 = (TextView) rootView.findViewById(id);
      if (titleView2 == null) {
        break missingId;
      }

      // divider1 and divider2 are plain Views and are not cast, so a view of any type under these
      // IDs is accepted.
      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      // The root is cast to MotionLayout last, so a root of another type throws ClassCastException
      // only after every lookup has passed.
      return new ActivityCustomFormListBinding((MotionLayout) rootView, barrier, checkBox1, checkBox2, searchText1, searchText2, container, filterLayout, resultLayout, imageView1, imageView2, linearLayout, contentLayout, list, refreshLayout, toolbar, titleView1, titleView2, divider1, divider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
