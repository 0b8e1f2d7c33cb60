package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvovio.shape.RShapeTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * The root is a MotionLayout, and contentLayout is another MotionLayout. The pager is a
 * ViewPager2, not a ViewPager, so adapters and tab linking must follow the ViewPager2 API.
 */
public final class ActivityCustomerDetailsBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final MotionLayout contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final RShapeTextView actionButton1;

  @NonNull
  public final RShapeTextView actionButton2;

  @NonNull
  public final RShapeTextView actionButton3;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View divider4;

  /**
   * Twenty arguments with runs of same-typed ones: four TextView, three RShapeTextView and four
   * plain View dividers. They bind by position, so the call must keep this exact order.
   */
  public ActivityCustomerDetailsBinding(@NonNull MotionLayout rootView,
      @NonNull FrameLayout headerImageLayout, @NonNull ImageView extraRequestImage,
      @NonNull LinearLayout infoLayout, @NonNull LinearLayout layoutLetters,
      @NonNull LinearLayout layoutMobiles, @NonNull MotionLayout contentLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull RShapeTextView actionButton1, @NonNull RShapeTextView actionButton2,
      @NonNull RShapeTextView actionButton3, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull ViewPager2 viewPager, @NonNull View divider4) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.actionButton1 = actionButton1;
    this.actionButton2 = actionButton2;
    this.actionButton3 = actionButton3;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    // viewPager sits between divider3 and divider4 in the parameter list, so the four dividers are
    // not contiguous.
    this.viewPager = viewPager;
    this.divider4 = divider4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
