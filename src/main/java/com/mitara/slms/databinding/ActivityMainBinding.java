package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mitara.slms.view.NoTouchViewPager;
import com.mitara.slms.view.RedDotView;

/**
 * Binding for the main screen with bottom navigation, a pager and a message dot.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final NoTouchViewPager contentPager;

  @NonNull
  public final RedDotView messageDot;

  /**
   * Only four of the six arguments become fields. fragmentLayout and contentTop are not held by
   * this binding.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout fragmentLayout,
      @NonNull Guideline contentTop, @NonNull NoTouchViewPager contentPager,
      @NonNull RedDotView messageDot) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.contentPager = contentPager;
    this.messageDot = messageDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
