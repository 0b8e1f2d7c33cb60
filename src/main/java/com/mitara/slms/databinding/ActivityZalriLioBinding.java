/*
 * Binds a screen made of a FrameLayout root, a submit button, a DCZalriLioCommonController view
 * and an ImageVideoView. inflate builds the activity_make_up_card layout and passes its root to
 * bind, which checks three ids in order and throws with the first missing id's resource name;
 * otherwise the constructor stores all three views.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.order.workOrder.zalriLio.dc.DCZalriLioCommonController;
import com.mitara.slms.view.imageVideo.ImageVideoView;

public final class ActivityZalriLioBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DCZalriLioCommonController controllerView;

  @NonNull
  public final ImageVideoView imageVideoView;

  @NonNull
  public final RShapeTextView submitButton;

  public ActivityZalriLioBinding(@NonNull FrameLayout rootView,
      @NonNull RShapeTextView submitButton, @NonNull DCZalriLioCommonController controllerView,
      @NonNull ImageVideoView imageVideoView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.controllerView = controllerView;
    this.imageVideoView = imageVideoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZalriLioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZalriLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added afterwards,
    // which needs parent to be non-null, and the returned binding still wraps the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_make_up_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZalriLioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.submitButton;
      RShapeTextView submitButton = (RShapeTextView) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.controllerView;
      DCZalriLioCommonController controllerView = (DCZalriLioCommonController) rootView.findViewById(id);
      if (controllerView == null) {
        break missingId;
      }

      id = R.id.imageVideoView;
      ImageVideoView imageVideoView = (ImageVideoView) rootView.findViewById(id);
      if (imageVideoView == null) {
        break missingId;
      }

      // The root cast to FrameLayout comes after all lookups, so a wrong root type surfaces only
      // once every id has been found.
      return new ActivityZalriLioBinding((FrameLayout) rootView, submitButton, controllerView, imageVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
