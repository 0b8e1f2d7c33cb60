/*
 * Binds a ConstraintLayout-rooted list screen with a search field, a tab strip, a divider and a
 * pager. Callers either inflate R.layout.activity_clock_in_list through the inflate overloads or
 * pass an existing root to bind. Both routes end in bind, which checks five ids in order and
 * throws a NullPointerException naming the first missing one. The FrameLayout under
 * R.id.frameLayout must exist, but the constructor does not keep it.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mitara.slms.view.search.EditSearchText;

public final class ActivityClockInListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditSearchText searchText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * frameLayout is received only so that its absence makes bind fail; no field stores it.
     */
    public ActivityClockInListBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditSearchText searchText, @NonNull FrameLayout frameLayout,
            @NonNull TabLayout tabLayout, @NonNull View dividerView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.searchText = searchText;
        this.tabLayout = tabLayout;
        this.dividerView = dividerView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityClockInListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so any attachment happens once, in the addView call
    // below. attachToParent true with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.activity_clock_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockInListBinding bind(@NonNull View rootView) {
    int id;
    // The order searchText, frameLayout, tabLayout, dividerView, viewPager decides which id is
    // named if several are missing.
    missingId: {
      id = R.id.searchText;
      EditSearchText searchText = (EditSearchText) rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityClockInListBinding((ConstraintLayout) rootView, searchText, frameLayout, tabLayout, dividerView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
