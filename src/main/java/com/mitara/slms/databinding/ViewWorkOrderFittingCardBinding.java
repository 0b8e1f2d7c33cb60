/*
 * Gives typed access to the view_work_order_fitting_card views under a LinearLayout root: a check
 * box, two LinearLayouts (linearLayout and llSwitch) and the tvCount text view. bind resolves them
 * by id in that order, and any absent one ends it with a NullPointerException naming that id.
 * inflate always goes through bind.
 */
package com.mitara.slms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

public final class ViewWorkOrderFittingCardBinding implements ViewBinding {
  /**
   * Only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSwitchList;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final TextView tvCount;

  private ViewWorkOrderFittingCardBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSwitchList, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llSwitch, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.checkboxSwitchList = checkboxSwitchList;
    this.linearLayout = linearLayout;
    this.llSwitch = llSwitch;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkOrderFittingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached yet; attaching, when asked, follows
    // and needs parent non-null.
    View root = inflater.inflate(R.layout.view_work_order_fitting_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkOrderFittingCardBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds nothing breaks out of this block with id set to that view's id.
    missingId: {
      id = R.id.checkboxSwitchList;
      CheckBox checkboxSwitchList = rootView.findViewById(id);
      if (checkboxSwitchList == null) {
        break missingId;
      }
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.llSwitch;
      LinearLayout llSwitch = rootView.findViewById(id);
      if (llSwitch == null) {
        break missingId;
      }
      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new ViewWorkOrderFittingCardBinding((LinearLayout) rootView, checkboxSwitchList,
          linearLayout, llSwitch, tvCount);
    }
    // getResourceName turns the numeric id into its name, e.g. one ending in id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
