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

/** A view binding for a layout that contains a single motion layout with multiple widgets. */
public final class ActivityServiceOrderManagerBinding implements ViewBinding {
  /**
   * Root is a MotionLayout, so the content getRoot returns is this motion container.
   */
  @NonNull public final MotionLayout rootView;

  @NonNull public final ImageView logoImage;

  @NonNull public final CheckBox checkBox1;

  @NonNull public final CheckBox checkBox2;

  @NonNull public final CheckBox checkBox3;

  @NonNull public final CheckBox checkBox4;

  @NonNull public final EditSearchText searchText1;

  @NonNull public final EditSearchText searchText2;

  @NonNull public final ImageView closeImage;

  @NonNull public final TextView titleText;

  @NonNull public final View dividerView1;

  @NonNull public final View dividerView2;

  /**
   * Nineteen positional arguments. The four check boxes, the two EditSearchText fields, the two
   * TextViews and the two divider Views each share a type. Their order must match the caller
   * exactly, or widgets get swapped silently.
   */
  public ActivityServiceOrderManagerBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView logoImage, @NonNull Barrier barrier1,
      @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2,
      @NonNull CheckBox checkBox3, @NonNull CheckBox checkBox4,
      @NonNull EditSearchText searchText1, @NonNull EditSearchText searchText2,
      @NonNull FrameLayout contentFrame, @NonNull ImageView closeImage,
      @NonNull LinearLayout listLayout, @NonNull MultiTypeLayout orderListLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull TextView switchButton,
      @NonNull View dividerView1, @NonNull View dividerView2) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.searchText1 = searchText1;
    this.searchText2 = searchText2;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
  }

  /**
   * Returns the MotionLayout itself, typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
