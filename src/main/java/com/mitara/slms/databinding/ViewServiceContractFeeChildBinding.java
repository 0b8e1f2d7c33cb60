/*
 * Wraps the view_service_contract_fee_child layout: a LinearLayout root holding one inner
 * LinearLayout and five text views, each exposed as a final field. Callers either inflate the
 * layout through the two inflate overloads or hand an existing tree to bind, and both paths end in
 * bind. bind resolves the six children in declaration order and builds the binding only when all
 * are present. When any lookup returns null, bind stops at that view and throws a
 * NullPointerException carrying its resource name, so no half-filled binding is returned.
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

public final class ViewServiceContractFeeChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  public ViewServiceContractFeeChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceContractFeeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the root stays
    // detached and gets layout params only when later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceContractFeeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; passing false keeps the inflater from attaching, while the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_service_contract_fee_child, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceContractFeeChildBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; the break leaves it on the first absent view, so a tree
    // lacking both thirdText and fourthText reports thirdText.
    int id;
    missingId: {
      id = R.id.firstLayout;
      LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = (TextView) rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView fifthText = (TextView) rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewServiceContractFeeChildBinding((LinearLayout) rootView, firstLayout, firstText, secondText, thirdText, fourthText, fifthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
