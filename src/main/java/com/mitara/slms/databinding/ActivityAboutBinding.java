package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the about screen. Every field is final and set once in the constructor, so a
 * field never points at a different view later.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  public ActivityAboutBinding(@NonNull ScrollView scrollView, @NonNull ImageView imageView,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView thirdTextView) {
    this.rootScrollView = scrollView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The scroll view is the outermost view, and it is what the activity attaches as its content.
    return rootScrollView;
  }
}
