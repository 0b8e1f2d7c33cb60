/*
 * Gives typed access to the layout_approval_process layout through a three-argument inflate that
 * builds the root unattached, attaches it on request and calls bind. bind casts the root first,
 * then requires ids linearLayout, tvTitle and tvSwitch, throwing a NullPointerException that names
 * the first missing one. contentLayout and linearLayout hold the same view.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.mitara.slms.R;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutApprovalProcessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  /** The views under the names their users read. */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvSwitch;

  /**
   * arrowText is stored only as tvSwitch, while contentLayout is stored twice, under contentLayout
   * and under linearLayout.
   */
  public LayoutApprovalProcessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText, @NonNull TextView arrowText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.linearLayout = contentLayout;
    this.tvSwitch = arrowText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprovalProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // attachToParent is always false in this call, so the layout's own root is returned. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_approval_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprovalProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike in the other bind methods, this cast runs before any lookup. A root that is not a
      // LinearLayout therefore fails with ClassCastException before any child is checked.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.linearLayout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.tvSwitch;
      TextView arrowText = (TextView) rootView.findViewById(id);
      if (arrowText == null) {
        break missingId;
      }
      return new LayoutApprovalProcessBinding(root, contentLayout, titleText, arrowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
