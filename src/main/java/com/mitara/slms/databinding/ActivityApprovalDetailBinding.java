/*
 * Binds the approval-detail layout. bind casts the root to LinearLayout, then looks up nine views
 * by id one after another. On the first lookup that returns nothing it leaves the labeled block,
 * so a NullPointerException can name that id. The constructor stores the views under descriptive
 * field names and again under names taken from their ids, so each aliased pair refers to one
 * object. There is no inflate method, so the caller inflates the layout and passes its root.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.mitara.slms.ui.approval.detail.dc.DCCommonApprovalDetailController;
import com.mitara.slms.ui.approval.detail.view.ApprovalProcessLayout;
import com.mitara.slms.ui.approval.detail.view.ApprovalStatusIconView;

public final class ActivityApprovalDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final DCCommonApprovalDetailController dcController;

  /**
   * frameLayout is the view with id flBottom.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * imageView comes from id ivHeadPortrait, and statusIconView comes from id ivStatus.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ApprovalStatusIconView statusIconView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ApprovalProcessLayout processLayout;

  /** The views under the names the detail screen uses. */
  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final ShapeableImageView ivHeadPortrait;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * viewApprovalProcess is processLayout, tvTitle is firstTextView and tvStatus is secondTextView.
   */
  @NonNull
  public final ApprovalProcessLayout viewApprovalProcess;

  public ActivityApprovalDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull DCCommonApprovalDetailController dcController, @NonNull FrameLayout frameLayout,
      @NonNull ShapeableImageView imageView, @NonNull ApprovalStatusIconView statusIconView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull ApprovalProcessLayout processLayout) {
    this.rootLayout = rootLayout;
    this.dcController = dcController;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.statusIconView = statusIconView;
    this.contentLayout = contentLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.processLayout = processLayout;
    this.llDynamic = contentLayout;
    this.ivHeadPortrait = imageView;
    this.tvTitle = firstTextView;
    this.tvStatus = secondTextView;
    this.viewApprovalProcess = processLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityApprovalDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if every view exists.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.dcController;
      DCCommonApprovalDetailController dcController = (DCCommonApprovalDetailController) rootView.findViewById(id);
      if (dcController == null) {
        break missingId;
      }
      id = R.id.flBottom;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.ivHeadPortrait;
      ShapeableImageView imageView = (ShapeableImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.ivStatus;
      ApprovalStatusIconView statusIconView = (ApprovalStatusIconView) rootView.findViewById(id);
      if (statusIconView == null) {
        break missingId;
      }
      // llTop is checked between ivStatus and llDynamic, so a missing llTop is reported before
      // llDynamic is ever searched.
      id = R.id.llTop;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }
      // The view with id llDynamic later becomes both contentLayout and llDynamic.
      id = R.id.llDynamic;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView firstTextView = (TextView) rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }
      id = R.id.tvStatus;
      TextView secondTextView = (TextView) rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }
      id = R.id.viewApprovalProcess;
      ApprovalProcessLayout processLayout = (ApprovalProcessLayout) rootView.findViewById(id);
      if (processLayout == null) {
        break missingId;
      }
      // Arguments are in lookup order, which matches the constructor's parameters one to one.
      return new ActivityApprovalDetailBinding(rootLayout, dcController, frameLayout, imageView, statusIconView, linearLayout, contentLayout, firstTextView, secondTextView, processLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
