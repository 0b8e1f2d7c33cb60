package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mitara.slms.ui.approval.detail.dc.DCCommonApprovalDetailController;
import com.mitara.slms.ui.approval.detail.view.ApprovalProcessLayout;
import com.mitara.slms.ui.approval.detail.view.ApprovalStatusIconView;

/**
 * frameLayout is held as a field but is not the root. getRoot returns the LinearLayout passed
 * first.
 */
public final class ActivityApprovalDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final DCCommonApprovalDetailController dcController;

  @NonNull
  public final FrameLayout frameLayout;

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

  public ActivityApprovalDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull DCCommonApprovalDetailController dcController, @NonNull FrameLayout frameLayout,
      @NonNull ShapeableImageView imageView, @NonNull ApprovalStatusIconView statusIconView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull ApprovalProcessLayout processLayout) {
    this.rootLayout = rootLayout;
    this.dcController = dcController;
    this.frameLayout = frameLayout;
    // imageView is a ShapeableImageView, so shape appearance calls are available on it without a
    // cast.
    this.imageView = imageView;
    this.statusIconView = statusIconView;
    this.contentLayout = contentLayout;
    // firstTextView and secondTextView share a type, so only their argument order decides which is
    // which.
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.processLayout = processLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootLayout, which is the view attached as content.
    return rootLayout;
  }
}
