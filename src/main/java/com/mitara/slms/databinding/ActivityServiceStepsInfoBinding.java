/*
 * Inflates and binds a ScrollView-rooted steps-info layout. It holds three step title texts and an
 * image-and-video view, which is also exposed as viewImageVideo. bind requires four ids. The
 * constructor separately looks up tv, tv1 and tv2 without checking that they exist.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.imageVideo.ImageVideoView;

/** A view binding for a layout that contains a single scroll view with multiple widgets. */
public final class ActivityServiceStepsInfoBinding implements ViewBinding {
  @NonNull public final ScrollView rootView;

  @NonNull public final TextView stepTitleText1;

  @NonNull public final TextView stepTitleText2;

  @NonNull public final TextView stepTitleText3;

  @NonNull public final ImageVideoView imageVideoView;

  @NonNull
  public final ImageVideoView viewImageVideo;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The four child parameters come from bind's lookups of stepTitleText1 to stepTitleText3 and
   * imageVideoView.
   */
  public ActivityServiceStepsInfoBinding(@NonNull ScrollView rootView,
      @NonNull TextView stepTitleText1, @NonNull TextView stepTitleText2,
      @NonNull TextView stepTitleText3, @NonNull ImageVideoView imageVideoView) {
    // These lookups happen outside bind's checks. Each field is whatever findViewById returns,
    // which is null when the layout lacks that id.
    this.tv = rootView.findViewById(R.id.tv);
    this.tv1 = rootView.findViewById(R.id.tv1);
    this.tv2 = rootView.findViewById(R.id.tv2);
    this.rootView = rootView;
    this.stepTitleText1 = stepTitleText1;
    this.stepTitleText2 = stepTitleText2;
    this.stepTitleText3 = stepTitleText3;
    this.imageVideoView = imageVideoView;
    // viewImageVideo and imageVideoView are the same ImageVideoView.
    this.viewImageVideo = imageVideoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceStepsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceStepsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. The explicit addView attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_steps_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceStepsInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.stepTitleText1;
      TextView stepTitleText1 = (TextView) rootView.findViewById(id);
      if (stepTitleText1 == null) {
        break missingId;
      }

      id = R.id.stepTitleText2;
      TextView stepTitleText2 = (TextView) rootView.findViewById(id);
      if (stepTitleText2 == null) {
        break missingId;
      }

      id = R.id.stepTitleText3;
      TextView stepTitleText3 = (TextView) rootView.findViewById(id);
      if (stepTitleText3 == null) {
        break missingId;
      }

      id = R.id.imageVideoView;
      ImageVideoView imageVideoView = (ImageVideoView) rootView.findViewById(id);
      if (imageVideoView == null) {
        break missingId;
      }

      // rootView is cast to ScrollView, so a root of another type throws ClassCastException.
      return new ActivityServiceStepsInfoBinding((ScrollView) rootView, stepTitleText1, stepTitleText2, stepTitleText3, imageVideoView);
    }
    // The message uses the readable package:type/name form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
