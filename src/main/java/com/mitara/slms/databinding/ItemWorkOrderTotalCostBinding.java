/*
 * Gives typed access to the item_work_order_total_cost layout. inflate builds the root unattached,
 * attaches it when asked and calls bind. bind requires totalLayout, labelText, totalText and
 * divider in that order and throws a NullPointerException naming the first missing id. The
 * constructor stores the resolved views and reads tvSubtitle and tvTitle from the root by id.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemWorkOrderTotalCostBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView totalText;

    @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvSubtitle and tvTitle come straight from rootView rather than from bind, so they are outside
   * bind's missing-id check.
   */
  public ItemWorkOrderTotalCostBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout totalLayout, @NonNull TextView labelText,
            @NonNull TextView totalText, @NonNull View divider) {
    this.tvSubtitle = rootView.findViewById(R.id.tvSubtitle);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.rootView = rootView;
        this.labelText = labelText;
        this.totalText = totalText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemWorkOrderTotalCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderTotalCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the inflated root is returned. Attaching it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_order_total_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderTotalCostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.totalLayout;
      LinearLayout totalLayout = (LinearLayout) rootView.findViewById(id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = (TextView) rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = (TextView) rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      // divider is kept as plain View, so no cast applies to it.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new ItemWorkOrderTotalCostBinding((LinearLayout) rootView, totalLayout, labelText, totalText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
