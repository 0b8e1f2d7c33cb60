/*
 * Holds typed references to a change-log row made of a title TextView, a divider and an
 * ImageVideoView under a ConstraintLayout root. bind looks each child up by id under the root and
 * throws, naming the view, at the first one missing; otherwise it constructs the binding.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.mitara.slms.view.imageVideo.ImageVideoView;

public final class ItemChangeLogImageVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageVideoView imageVideo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLien;

  public ItemChangeLogImageVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull View divider, @NonNull ImageVideoView imageVideo) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.divider = divider;
    this.imageVideo = imageVideo;
    // tvTitle and vLien alias titleText and divider; both names point at the same view objects.
    this.tvTitle = titleText;
    this.vLien = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemChangeLogImageVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so breaking out leaves id at the first
    // view not found. Later ids are then never searched.
    missingId: {
      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.v_lien;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.image_video;
      ImageVideoView imageVideo = rootView.findViewById(id);
      if (imageVideo == null) {
        break missingId;
      }
      // The cast means a root that is not a ConstraintLayout fails with ClassCastException rather
      // than the missing-view message.
      return new ItemChangeLogImageVideoBinding((ConstraintLayout) rootView, titleText, divider, imageVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
