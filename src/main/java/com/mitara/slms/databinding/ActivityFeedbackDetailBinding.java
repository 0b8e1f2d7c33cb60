/*
 * Binds a LinearLayout-rooted layout with three RShapeTextView buttons, a RecyclerView and a
 * SmartRefreshLayout. bind looks up five ids in order and throws a NullPointerException naming the
 * first absent one. The constructor stores all five views with the root, and each field name
 * matches its layout id.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import com.mitara.slms.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RShapeTextView firstButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RShapeTextView secondButton;

  @NonNull
  public final RShapeTextView thirdButton;

  public ActivityFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RShapeTextView firstButton, @NonNull RShapeTextView secondButton,
      @NonNull RShapeTextView thirdButton, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // A break leaves id at the failing lookup. With firstButton found but secondButton absent, the
    // message names R.id.secondButton and the later three are never searched.
    int id;
    missingId: {
      id = R.id.firstButton;
      // Uses findViewById's generic return type, so a view of another type fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      RShapeTextView firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }
      id = R.id.secondButton;
      RShapeTextView secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }
      id = R.id.thirdButton;
      RShapeTextView thirdButton = rootView.findViewById(id);
      if (thirdButton == null) {
        break missingId;
      }
      // The list views come after the buttons, so a missing button is reported before either the
      // RecyclerView or the refresh layout is searched.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // The root cast to LinearLayout runs only after all five children were found.
      return new ActivityFeedbackDetailBinding((LinearLayout) rootView, firstButton, secondButton, thirdButton, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
