/*
 * Binds a ConstraintLayout-rooted approval-process row that holds three images, a LinearLayout,
 * two text views and a divider. Only the three-argument inflate exists; it inflates
 * view_approval_process and passes the root to bind. bind checks seven ids in order and throws on
 * the first absent one. The constructor stores each view under a generic name and again under an
 * id-style name.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.mitara.slms.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewApprovalProcessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final View dividerView;

  /** The views under the names their users read. */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivIng;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLien;

  public ViewApprovalProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull LinearLayout contentLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.contentLayout = contentLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.dividerView = dividerView;
    // Aliases map by position: ivStatus, ivIng and ivSwitch are the first, second and third
    // images; tvTitle and tvTime are the first and second text views; vLien is the divider.
    this.ivStatus = firstImage;
    this.ivIng = secondImage;
    this.ivSwitch = thirdImage;
    this.linearLayout = contentLayout;
    this.tvTitle = firstTextView;
    this.tvTime = secondTextView;
    this.vLien = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApprovalProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true the view is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_approval_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApprovalProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.id.ivStatus;
      ImageView firstImage = (ImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }
      id = R.id.ivIng;
      ImageView secondImage = (ImageView) rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }
      id = R.id.ivSwitch;
      ImageView thirdImage = (ImageView) rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }
      // The container with id linearLayout becomes contentLayout and its alias linearLayout.
      id = R.id.linearLayout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView firstTextView = (TextView) rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }
      id = R.id.tvTime;
      TextView secondTextView = (TextView) rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }
      // The divider is taken as a plain View, so a view of any type carrying the vLien id passes.
      id = R.id.vLien;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }
      // Uses the root that was already cast, instead of casting again.
      return new ViewApprovalProcessBinding(root, firstImage, secondImage, thirdImage, contentLayout, firstTextView, secondTextView, dividerView);
    }
    // After a break, id is the first absent id. For example, with ivSwitch missing, tvTitle and
    // the later ids are never checked, and the message names ivSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
