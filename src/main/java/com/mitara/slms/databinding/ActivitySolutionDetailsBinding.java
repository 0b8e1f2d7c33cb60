/*
 * Binds a ScrollView-rooted layout holding a DCCommonController and a LinearLayout. bind requires
 * both ids. It then casts the root and builds the binding, which keeps the root and the
 * controller.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.mitara.slms.ui.dc.DCCommonController;

/** A view binding for a layout that contains a single scroll view with multiple widgets. */
public final class ActivitySolutionDetailsBinding implements ViewBinding {
  @NonNull public final ScrollView rootView;

  @NonNull public final DCCommonController dcController;

  /**
   * layout is passed by bind after its presence is checked, but no field keeps it.
   */
  public ActivitySolutionDetailsBinding(@NonNull ScrollView rootView,
      @NonNull DCCommonController dcController, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.dcController = dcController;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  /**
   * Callers inflate the layout themselves and pass its root. Each call returns a new binding.
   */
  @NonNull
  public static ActivitySolutionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.dcController;
      DCCommonController dcController = (DCCommonController) rootView.findViewById(id);
      if (dcController == null) {
        break missingId;
      }
      id = R.id.layout;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // rootView is cast to ScrollView, so any other root type throws ClassCastException.
      return new ActivitySolutionDetailsBinding((ScrollView) rootView, dcController, layout);
    }
    // getResourceName gives the readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
