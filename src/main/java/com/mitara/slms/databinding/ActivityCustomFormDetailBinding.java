/*
 * Wraps a LinearLayout-rooted layout that holds a TabLayout and a ViewPager, both required. bind
 * finds them by ID in that order and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mitara.slms.R;

public final class ActivityCustomFormDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is androidx.viewpager's ViewPager, not ViewPager2; if the layout uses ViewPager2 under
   * this ID, bind's cast throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  public ActivityCustomFormDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no inflate method here, so callers inflate the layout themselves and pass its root,
   * which must be a LinearLayout.
   */
  @NonNull
  public static ActivityCustomFormDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCustomFormDetailBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
