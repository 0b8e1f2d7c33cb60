/*
 * Binds view_service_report_fitting_list, a LinearLayout root that must contain a check box and
 * three LinearLayouts, which bind checks in that order before building the binding. The
 * constructor then finds fifteen more views by their own ids: six check boxes, an image, a text,
 * three layouts and four plain views, none of which bind checks. inflate creates the layout and
 * goes through bind, and a missing required id ends in a NullPointerException naming it.
 */
package com.mitara.slms.databinding;

import android.widget.TextView;
import android.widget.ImageView;
import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewServiceReportFittingListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final CheckBox checkbox4;

  @NonNull
  public final CheckBox checkboxFree;

  @NonNull
  public final CheckBox checkboxSwitchList;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSwitchList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  public ViewServiceReportFittingListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout) {
    // Each lookup uses the field's own id through the rootView parameter, so it does not depend on
    // the assignments below; an id the tree lacks leaves the field null.
    this.checkbox1 = rootView.findViewById(R.id.checkbox1);
    this.checkbox2 = rootView.findViewById(R.id.checkbox2);
    this.checkbox3 = rootView.findViewById(R.id.checkbox3);
    this.checkbox4 = rootView.findViewById(R.id.checkbox4);
    this.checkboxFree = rootView.findViewById(R.id.checkboxFree);
    this.checkboxSwitchList = rootView.findViewById(R.id.checkboxSwitchList);
    this.imageView = rootView.findViewById(R.id.imageView);
    this.linearLayout = rootView.findViewById(R.id.linearLayout);
    this.ll = rootView.findViewById(R.id.ll);
    this.llSwitchList = rootView.findViewById(R.id.llSwitchList);
    this.textView = rootView.findViewById(R.id.textView);
    this.view1 = rootView.findViewById(R.id.view1);
    this.view2 = rootView.findViewById(R.id.view2);
    this.view3 = rootView.findViewById(R.id.view3);
    this.view4 = rootView.findViewById(R.id.view4);
    // Only these four views and the root come from bind's checked lookups.
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceReportFittingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceReportFittingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the explicit addView below does when asked.
    View root = inflater.inflate(R.layout.view_service_report_fitting_list, parent, false);
    // A null parent with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceReportFittingListBinding bind(@NonNull View rootView) {
    // id tracks the active lookup for the error message.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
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

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = (LinearLayout) rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the constructor's fifteen lookups run after this point.
      return new ViewServiceReportFittingListBinding((LinearLayout) rootView, checkBox, firstLayout, secondLayout, thirdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
