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
 * The root is a MotionLayout, and contentLayout is a second, separate MotionLayout. Code that
 * drives transitions has to target the right one of the two.
 */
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
  public final LinearLayout filterLayout;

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

  /**
   * Many arguments share a type: two CheckBox, two EditSearchText, three FrameLayout, two
   * ImageView, two TextView and two View. A positional swap compiles without error and binds the
   * wrong view.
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
    // The field is a LinearLayout, so it takes the linearLayout argument. The FrameLayout argument
    // also named filterLayout does not fit the field's type.
    this.filterLayout = linearLayout;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.titleView1 = titleView1;
    this.titleView2 = titleView2;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
