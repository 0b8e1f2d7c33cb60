/*
 * Binds a FrameLayout-rooted work-order editing layout. bind checks four ids in order
 * (submitButton, commonController, controller_container, scrollView) and throws a
 * NullPointerException naming the first one not found. The binding keeps typed references to the
 * submit button and the DCCommonController. inflate creates the layout and passes its root
 * straight to bind.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.dc.DCCommonController;

public final class ActivityEditWorkOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DCCommonController commonController;

  @NonNull
  public final RShapeTextView submitButton;

  public ActivityEditWorkOrderBinding(@NonNull FrameLayout rootView,
      @NonNull RShapeTextView submitButton, @NonNull DCCommonController commonController,
      @NonNull LinearLayout controller_container, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.commonController = commonController;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no layout params from a container apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, if given, only supplies layout params, and addView
    // below does the attaching, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditWorkOrderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set. If submitButton and commonController exist but
    // controller_container does not, id stays at R.id.controller_container, scrollView is never
    // searched, and the exception names controller_container.
    missingId: {
      id = R.id.submitButton;
      RShapeTextView submitButton = (RShapeTextView) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.commonController;
      DCCommonController commonController = (DCCommonController) rootView.findViewById(id);
      if (commonController == null) {
        break missingId;
      }

      // controller_container and scrollView must be present for bind to succeed, even though no
      // field of this binding exposes them.
      id = R.id.controller_container;
      LinearLayout controller_container = (LinearLayout) rootView.findViewById(id);
      if (controller_container == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout is the last check. A differently typed root throws
      // ClassCastException here, after all four lookups passed.
      return new ActivityEditWorkOrderBinding((FrameLayout) rootView, submitButton, commonController, controller_container, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
