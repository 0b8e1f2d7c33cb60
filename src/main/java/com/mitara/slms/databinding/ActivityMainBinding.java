/*
 * Binds the main screen, a ConstraintLayout holding a bottom navigation bar, a paged content area
 * and a message dot. The inflate overloads build the activity_main layout from resources and then
 * call bind, which checks five ids in order and fails with the first missing one's name. Only
 * three of the found views, plus the root, are kept in fields.
 */
package com.mitara.slms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mitara.slms.R;
import com.mitara.slms.view.NoTouchViewPager;
import com.mitara.slms.view.RedDotView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final NoTouchViewPager contentPager;

  @NonNull
  public final RedDotView messageDot;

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

  /**
   * With no parent the inflater has no container from which to create layout params for the root,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, still passing parent so layout
    // params come from it, then adds the root by hand. parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_nav;
      BottomNavigationView bottomNavigation = (BottomNavigationView) rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // fragment_layout and content_top must both exist for bind to succeed, though the
      // constructor keeps neither.
      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = (FrameLayout) rootView.findViewById(id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.content_top;
      Guideline contentTop = (Guideline) rootView.findViewById(id);
      if (contentTop == null) {
        break missingId;
      }

      id = R.id.content_pager;
      NoTouchViewPager contentPager = (NoTouchViewPager) rootView.findViewById(id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.message_dot;
      RedDotView messageDot = (RedDotView) rootView.findViewById(id);
      if (messageDot == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, fragmentLayout,
          contentTop, contentPager, messageDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
