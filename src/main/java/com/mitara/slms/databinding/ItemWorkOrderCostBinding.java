/*
 * Gives typed access to the item_work_order_cost layout. inflate builds it unattached, attaches it
 * on request and calls bind, which requires costLayout and costText and throws a
 * NullPointerException naming the first missing id. The constructor also reads the view with id tv
 * off the root.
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

public final class ItemWorkOrderCostBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout costLayout;

    @NonNull
    public final TextView costText;

    @NonNull
  public final TextView tv;

  /**
   * tv is looked up here rather than by bind, so the missing-id check does not cover it. The
   * assignment casts it to TextView.
   */
  public ItemWorkOrderCostBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout costLayout, @NonNull TextView costText) {
    this.tv = rootView.findViewById(R.id.tv);
        this.rootView = rootView;
        this.costLayout = costLayout;
        this.costText = costText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemWorkOrderCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the row's own root. Attachment
    // happens afterwards via addView, and only when asked for.
    View root = inflater.inflate(R.layout.item_work_order_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderCostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.costLayout;
      LinearLayout costLayout = (LinearLayout) rootView.findViewById(id);
      if (costLayout == null) {
        break missingId;
      }

      id = R.id.costText;
      TextView costText = (TextView) rootView.findViewById(id);
      if (costText == null) {
        break missingId;
      }

      return new ItemWorkOrderCostBinding((LinearLayout) rootView, costLayout, costText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
