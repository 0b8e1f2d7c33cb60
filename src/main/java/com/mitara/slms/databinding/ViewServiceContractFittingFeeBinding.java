/*
 * Binds the view_service_contract_fitting_fee layout, whose LinearLayout root contains a check
 * box, two LinearLayouts and a fee text view. Both inflate overloads inflate that layout and
 * delegate to bind, which finds the four children by id one after another and constructs the
 * binding with the root cast to LinearLayout. A child that cannot be found aborts binding with a
 * NullPointerException naming the missing resource.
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

public final class ViewServiceContractFittingFeeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView feeText;

  public ViewServiceContractFittingFeeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull TextView feeText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.feeText = feeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceContractFittingFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceContractFittingFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps attachment out of the inflater; the explicit addView below does it
    // instead when asked.
    View root = inflater.inflate(R.layout.view_service_contract_fitting_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceContractFittingFeeBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path knows which id failed.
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

      id = R.id.feeText;
      TextView feeText = (TextView) rootView.findViewById(id);
      if (feeText == null) {
        break missingId;
      }

      // Every child is non-null at this point, matching the @NonNull fields.
      return new ViewServiceContractFittingFeeBinding((LinearLayout) rootView, checkBox, firstLayout, secondLayout, feeText);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
