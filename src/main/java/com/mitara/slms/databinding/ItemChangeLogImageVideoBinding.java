package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.imageVideo.ImageVideoView;

/**
 * View references for a change-log row that shows a title, a divider and an ImageVideoView.
 */
public final class ItemChangeLogImageVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageVideoView imageVideo;

  /**
   * Keeps the given views as passed; a null argument is not rejected here.
   */
  public ItemChangeLogImageVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull View divider, @NonNull ImageVideoView imageVideo) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.divider = divider;
    this.imageVideo = imageVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
