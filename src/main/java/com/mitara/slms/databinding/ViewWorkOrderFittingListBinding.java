/*
 * Gives typed access to the view_work_order_fitting_list views under a LinearLayout root: the
 * llList container and the tvAdd and tvTitle text views. inflate always ends in bind, which
 * resolves all three by id or throws naming the first one missing.
 */
package com.mitara.slms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

public final class ViewWorkOrderFittingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  private ViewWorkOrderFittingListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llList, @NonNull TextView tvAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llList = llList;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkOrderFittingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument false keeps the root unattached here; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.view_work_order_fitting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkOrderFittingListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run llList, tvAdd, tvTitle; the first absent one sets id for the error.
    missingId: {
      id = R.id.llList;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }
      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      // Casts the root, so a layout whose root is not a LinearLayout fails here.
      return new ViewWorkOrderFittingListBinding((LinearLayout) rootView, llList, tvAdd, tvTitle);
    }
    // The resource name, not the number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
