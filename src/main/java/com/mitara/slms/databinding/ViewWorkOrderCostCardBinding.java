/*
 * Holds typed references to the view_work_order_cost_card views under a LinearLayout root: the
 * check box, llSwitch, the RecyclerView and the btnAddCost TextView. inflate builds the layout
 * unattached and passes it to bind. bind resolves each view by id in a fixed order and stops at
 * the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ViewWorkOrderCostCardBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSwitchList;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final RecyclerView rvCostList;

  @NonNull
  public final TextView btnAddCost;

  private ViewWorkOrderCostCardBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSwitchList,
      @NonNull LinearLayout llSwitch,
      @NonNull RecyclerView rvCostList,
      @NonNull TextView btnAddCost) {
    this.rootView = rootView;
    this.checkboxSwitchList = checkboxSwitchList;
    this.llSwitch = llSwitch;
    this.rvCostList = rvCostList;
    this.btnAddCost = btnAddCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkOrderCostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_work_order_cost_card, parent, false);
    // A true attachToParent needs parent to be non-null; false leaves adding the root to the
    // caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkOrderCostCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkboxSwitchList;
      // Plain findViewById also checks the root itself, so an id on the root would match here.
      CheckBox checkboxSwitchList = rootView.findViewById(id);
      if (checkboxSwitchList == null) {
        break missingId;
      }
      id = R.id.llSwitch;
      LinearLayout llSwitch = rootView.findViewById(id);
      if (llSwitch == null) {
        break missingId;
      }
      id = R.id.rvCostList;
      RecyclerView rvCostList = rootView.findViewById(id);
      if (rvCostList == null) {
        break missingId;
      }
      id = R.id.btnAddCost;
      TextView btnAddCost = rootView.findViewById(id);
      if (btnAddCost == null) {
        break missingId;
      }
      // Reached only when all four lookups succeeded; the cast requires a LinearLayout root.
      return new ViewWorkOrderCostCardBinding((LinearLayout) rootView, checkboxSwitchList, llSwitch, rvCostList, btnAddCost);
    }
    // id still holds the lookup that failed, e.g. R.id.rvCostList when the list is absent, and its
    // resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
