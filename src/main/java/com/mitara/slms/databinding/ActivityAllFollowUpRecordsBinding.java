package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.view.search.EditSearchText;

/**
 * searchText and secondSearchText are both EditSearchText but are not next to each other in the
 * argument list. Several arguments sit between them, so keep track of their positions when
 * changing the signature.
 */
public final class ActivityAllFollowUpRecordsBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootLayout;

  @NonNull
  public final EditSearchText searchText;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final EditSearchText secondSearchText;

  @NonNull
  public final TextView textView;

  public ActivityAllFollowUpRecordsBinding(@NonNull MotionLayout rootLayout,
      @NonNull EditSearchText searchText, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull LinearLayout linearLayout15,
      @NonNull MultiTypeLayout listLayout, @NonNull EditSearchText secondSearchText,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView textView, @NonNull TextView secondTextView) {
    this.rootLayout = rootLayout;
    this.searchText = searchText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.secondSearchText = secondSearchText;
    // textView is the first of the two trailing TextView arguments. Swapping the last two
    // arguments compiles silently.
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the MotionLayout passed first.
    return rootLayout;
  }
}
