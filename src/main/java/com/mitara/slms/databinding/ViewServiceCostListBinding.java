/*
 * Binds a small LinearLayout root with a content LinearLayout and a cost text view, both required.
 * The single inflate method builds view_service_cost_list and hands it to bind, which resolves the
 * two children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.mitara.slms.databinding;

import android.view.View;
import com.mitara.slms.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewServiceCostListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView costText;

  public ViewServiceCostListBinding(@NonNull LinearLayout rootView,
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
  public static ViewServiceCostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below; the parent here only informs the root's layout params.
    View root = inflater.inflate(R.layout.view_service_cost_list, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceCostListBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the thrown message can name it, e.g. costText when
    // contentLayout was found but costText was not.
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

      return new ViewServiceCostListBinding((LinearLayout) rootView, contentLayout, costText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
