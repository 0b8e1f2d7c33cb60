/*
 * Binds a MotionLayout-rooted layout that holds a header frame, an image, three LinearLayouts, a
 * nested MotionLayout, a TabLayout, a ViewPager2, four texts, three action buttons and four
 * dividers. bind searches nineteen IDs in order with ViewBindings.findChildViewById and stops at
 * the first absent one with a NullPointerException naming it. Otherwise it passes all nineteen
 * views to the constructor, and the binding keeps no state beyond the references it exposes.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.viewbinding.ViewBindings;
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

public final class ActivityCustomerDetailsBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * contentLayout is found among the root's descendants, so it never resolves to rootView itself,
   * even if the root carries the same ID.
   */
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

  /**
   * The dividers are plain Views, so a view of any type under these IDs is accepted.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Typed as ViewPager2; a layout that uses the older ViewPager under this ID fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View divider4;

  /**
   * The arguments follow bind's lookup order, and several share a type (four TextViews, three
   * RShapeTextViews, four Views), so swapped positions would still compile.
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
    this.viewPager = viewPager;
    this.divider4 = divider4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five structural views before contentLayout must all exist before any text or button is
      // searched.
      id = R.id.headerImageLayout;
      FrameLayout headerImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerImageLayout == null) {
        break missingId;
      }
      id = R.id.extraRequestImage;
      ImageView extraRequestImage = ViewBindings.findChildViewById(rootView, id);
      if (extraRequestImage == null) {
        break missingId;
      }
      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      id = R.id.layoutLetters;
      LinearLayout layoutLetters = ViewBindings.findChildViewById(rootView, id);
      if (layoutLetters == null) {
        break missingId;
      }
      id = R.id.layoutMobiles;
      LinearLayout layoutMobiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobiles == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      MotionLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // The four texts are found in numeric order, so if textView2 and textView4 are both missing,
      // only textView2 is reported.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }
      id = R.id.actionButton1;
      RShapeTextView actionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton1 == null) {
        break missingId;
      }
      id = R.id.actionButton2;
      RShapeTextView actionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton2 == null) {
        break missingId;
      }
      id = R.id.actionButton3;
      RShapeTextView actionButton3 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton3 == null) {
        break missingId;
      }
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }
      // viewPager sits between divider3 and divider4 in the lookup order, which matches its
      // constructor parameter position.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }
      // The cast of rootView to MotionLayout runs only after all lookups, so a wrong root type
      // shows up as ClassCastException rather than as a missing-ID error.
      return new ActivityCustomerDetailsBinding((MotionLayout) rootView, headerImageLayout, extraRequestImage, infoLayout, layoutLetters, layoutMobiles, contentLayout, tabLayout, textView1, textView2, textView3, textView4, actionButton1, actionButton2, actionButton3, divider1, divider2, divider3, viewPager, divider4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
