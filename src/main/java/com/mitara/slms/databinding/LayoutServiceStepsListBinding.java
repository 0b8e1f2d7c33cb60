/*
 * Binds a service-step row with a LinearLayout root. inflate creates the layout, and bind looks up
 * a check box and two LinearLayouts by ID, throwing NullPointerException with the name of the
 * first one it cannot find. The constructor stores each of the three views under a second name as
 * well: checkboxSwitchList is checkBox, llSwitchList is actionLayout and linearLayout is
 * stepInfoLayout.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutServiceStepsListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout stepInfoLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final CheckBox checkboxSwitchList;

    @NonNull
    public final LinearLayout llSwitchList;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Only stores the views it receives; every lookup and check happens in bind.
     */
    public LayoutServiceStepsListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CheckBox checkBox,
            @NonNull LinearLayout stepInfoLayout,
            @NonNull LinearLayout actionLayout
    ) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.stepInfoLayout = stepInfoLayout;
        this.actionLayout = actionLayout;
        // These aliases come from the same arguments, so a listener set on checkboxSwitchList is
        // set on the checkBox view.
        this.checkboxSwitchList = checkBox;
        this.llSwitchList = actionLayout;
        this.linearLayout = stepInfoLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static LayoutServiceStepsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceStepsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root; that happens below, only on request, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.layout_service_steps_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceStepsListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID that was not found.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.stepInfoLayout;
      LinearLayout stepInfoLayout = (LinearLayout) rootView.findViewById(id);
      if (stepInfoLayout == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = (LinearLayout) rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      // The checks run in the order checkBox, stepInfoLayout, actionLayout, and the first miss
      // skips the rest. The root is cast to LinearLayout here.
      return new LayoutServiceStepsListBinding((LinearLayout) rootView, checkBox, stepInfoLayout, actionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
