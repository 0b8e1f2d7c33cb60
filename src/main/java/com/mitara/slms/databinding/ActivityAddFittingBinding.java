/*
 * Binds a layout whose root is a MotionLayout holding a tab bar, a divider and a ViewPager. bind
 * finds six views by id, one at a time, and stops at the first that is absent with a
 * NullPointerException naming its id. getRoot returns the bind argument cast to MotionLayout, so
 * this type fits only layouts whose root element is a MotionLayout.
 */
package com.mitara.slms.databinding;

import android.view.View;
import com.mitara.slms.R;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorvovio.shape.RShapeTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAddFittingBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootLayout;

  @NonNull
  public final RShapeTextView shapeTextView;

  /**
   * rootLayout is the view passed to bind. motionLayout comes from a lookup of the id
   * motionLayout, which returns the root itself only if the root carries that id.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager viewPager;

  public ActivityAddFittingBinding(@NonNull MotionLayout rootLayout,
      @NonNull RShapeTextView shapeTextView, @NonNull FrameLayout frameLayout,
      @NonNull MotionLayout motionLayout, @NonNull TabLayout tabLayout, @NonNull View divider,
      @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.shapeTextView = shapeTextView;
    this.motionLayout = motionLayout;
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAddFittingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shapeTextView;
      // There are no explicit casts here: the generic findViewById takes its target type from the
      // variable. A view of another class with this id still fails, with ClassCastException at
      // this assignment.
      RShapeTextView shapeTextView = rootView.findViewById(id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = rootView.findViewById(id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is kept as a plain View, so a view of any class with this id is accepted.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments are passed in lookup order, which matches the constructor's parameters one to
      // one.
      return new ActivityAddFittingBinding((MotionLayout) rootView, shapeTextView, frameLayout,
          motionLayout, tabLayout, divider, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
