/*
 * Binds a monitoring screen rooted in a FrameLayout, using an id array instead of a labelled
 * block. bind fetches each id in array order, throws on the first one missing, and casts the
 * results by position into the constructor, which also stores two alias fields for views it
 * already holds.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ActivityMonitoringBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView monitorImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivOperating;

  public ActivityMonitoringBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView monitorImage, @NonNull FrameLayout rootLayout,
      @NonNull LinearLayout infoLayout, @NonNull TextView statusText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.monitorImage = monitorImage;
    this.infoLayout = infoLayout;
    this.statusText = statusText;
    this.titleText = titleText;
    // tvTitle is the same view as statusText, found under the tvTitle id; ivOperating is the same
    // view as monitorImage.
    this.tvTitle = statusText;
    this.ivOperating = monitorImage;
  }

  @NonNull
  public static ActivityMonitoringBinding bind(@NonNull View rootView) {
    // Array positions must match the casts below: 0 becomes monitorImage, 1 rootLayout, 2
    // infoLayout, 3 statusText, 4 titleText; reordering the ids without the casts hands views to
    // the wrong parameters.
    int[] ids = {R.id.ivOperating, R.id.playerFragment, R.id.infoLayout, R.id.tvTitle, R.id.titleText};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new ActivityMonitoringBinding((FrameLayout) rootView, (ImageView) views[0],
        (FrameLayout) views[1], (LinearLayout) views[2], (TextView) views[3], (TextView) views[4]);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
