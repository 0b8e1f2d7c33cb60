package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** A view binding for a layout that contains a single linear layout with multiple widgets. */
public final class ActivityServiceQuoteContractBinding implements ViewBinding {
  /**
   * Returned as is by getRoot.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final ViewPager viewPager;

  /**
   * tabLayout and viewPager have unrelated types, so passing them in the wrong order fails to
   * compile instead of binding wrongly.
   */
  public ActivityServiceQuoteContractBinding(@NonNull LinearLayout rootView,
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

}
