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
import com.mitara.slms.view.search.EditSearchText;

/**
 * The root is a MotionLayout. Three CheckBox, two EditSearchText, two ImageView and two divider
 * fields are kept, each final and non-null after construction.
 */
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
   * titleText and titleText2 are adjacent arguments of the same type, and the titleText field
   * takes the first. Swapping them at the call site changes which view that field holds.
   */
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
  }

  /**
   * Returns the MotionLayout root as a View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
