/*
 * Binds a file-choice item rooted at a LinearLayout that holds two frames, two images, a progress
 * area and two text views. bind checks eight ids in order, throws on the first absent one, and
 * passes the views by position to the constructor. The constructor stores several of those views
 * under a second name as well.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ViewChildFileChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvMsg;

  public ViewChildFileChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull LinearLayout progressLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.progressBar = progressBar;
    this.firstTextView = firstTextView;
    // flDelete, imageView, ivVideoPlay, textView and tvMsg are second names for firstFrame,
    // firstImage, secondImage, firstTextView and secondTextView.
    this.flDelete = firstFrame;
    this.imageView = firstImage;
    this.ivVideoPlay = secondImage;
    this.textView = firstTextView;
    this.tvMsg = secondTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChildFileChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The frame with id flDelete is passed as firstFrame, and its alias keeps the id's name.
      id = R.id.flDelete;
      FrameLayout flDelete = (FrameLayout) rootView.findViewById(id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.secondFrame;
      FrameLayout secondFrame = (FrameLayout) rootView.findViewById(id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = (ImageView) rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      // progressLayout must be present for bind to succeed. If it is absent, progressBar, textView
      // and tvMsg are never looked up.
      id = R.id.progressLayout;
      LinearLayout progressLayout = (LinearLayout) rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Positional order: flDelete, secondFrame, imageView, ivVideoPlay, progressLayout,
      // progressBar, textView and tvMsg must line up with the constructor parameters.
      return new ViewChildFileChoiceBinding((LinearLayout) rootView, flDelete, secondFrame, imageView, ivVideoPlay, progressLayout, progressBar, textView, tvMsg);
    }
    // id still holds the id of the first absent view, which becomes a package:type/name string in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
