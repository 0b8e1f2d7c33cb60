/*
 * Holds the two children of view_service_order_cost_child, a content LinearLayout and a cost text
 * view, alongside the LinearLayout root. inflate creates the layout and passes it to bind, which
 * requires both ids to be present and otherwise throws a NullPointerException naming the one it
 * could not find.
 */
package com.mitara.slms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mitara.slms.R;
import androidx.viewbinding.ViewBinding;

public final class ViewServiceOrderCostChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView costText;

  public ViewServiceOrderCostChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView costText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.costText = costText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceOrderCostChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens only through the explicit addView when
    // requested.
    View root = inflater.inflate(R.layout.view_service_order_cost_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceOrderCostChildBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress for the error path.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.costText;
      TextView costText = (TextView) rootView.findViewById(id);
      if (costText == null) {
        break missingId;
      }

      // Both children were found at this point.
      return new ViewServiceOrderCostChildBinding((LinearLayout) rootView, contentLayout, costText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
