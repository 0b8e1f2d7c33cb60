/*
 * Binds view_service_report_dynamic_part: a LinearLayout root with a check box, a
 * DCCommonController view and two LinearLayouts that bind requires, plus a switch-list check box
 * and two layouts that the constructor finds on its own. inflate always ends in bind, which stops
 * at the first missing required id and throws a NullPointerException naming it. commonController
 * and controller hold the same object, so either name reaches one view.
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

import com.mitara.slms.ui.dc.DCCommonController;

public final class ViewServiceReportDynamicPartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final DCCommonController commonController;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final DCCommonController controller;

  @NonNull
  public final CheckBox checkboxSwitchList;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSwitchList;

  public ViewServiceReportDynamicPartBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull DCCommonController commonController,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout) {
    // These three are looked up through the rootView parameter, so they do not depend on the field
    // assignments below; bind does not check them, and findViewById yields null for an id the tree
    // lacks.
    this.checkboxSwitchList = rootView.findViewById(R.id.checkboxSwitchList);
    this.ll = rootView.findViewById(R.id.ll);
    this.llSwitchList = rootView.findViewById(R.id.llSwitchList);
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.commonController = commonController;
    this.controller = commonController;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceReportDynamicPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceReportDynamicPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the addView below rather than by the inflater; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_service_report_dynamic_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceReportDynamicPartBinding bind(@NonNull View rootView) {
    // id follows each lookup so a break reports the right view.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.commonController;
      // Casting to DCCommonController fails with ClassCastException if a different view type sits
      // under this id.
      DCCommonController commonController = (DCCommonController) rootView.findViewById(id);
      if (commonController == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      return new ViewServiceReportDynamicPartBinding((LinearLayout) rootView, checkBox, commonController, firstLayout, secondLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
