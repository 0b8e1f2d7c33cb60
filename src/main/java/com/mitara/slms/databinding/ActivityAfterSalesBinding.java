/*
 * Binds a LinearLayout-rooted screen made of a TabLayout, a divider View and a ViewPager. bind
 * finds the three by id in that order and throws a NullPointerException naming the first one that
 * is missing.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityAfterSalesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager viewPager;

  public ActivityAfterSalesBinding(@NonNull LinearLayout rootLayout, @NonNull TabLayout tabLayout,
      @NonNull View divider, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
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
  public static ActivityAfterSalesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      // The generic findViewById casts to the variable's type at assignment, so a view of another
      // class with this id throws ClassCastException here.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityAfterSalesBinding((LinearLayout) rootView, tabLayout, divider, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
