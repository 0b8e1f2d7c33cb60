package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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

  /**
   * The three RShapeTextView arguments come first, in first, second, third order. Swapping them
   * compiles and rebinds the buttons. refreshLayout comes last, after recyclerView.
   */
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
}
