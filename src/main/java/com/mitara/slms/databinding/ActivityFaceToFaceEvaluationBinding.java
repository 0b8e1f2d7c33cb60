/*
 * Binds a LinearLayout-rooted evaluation layout with an action button, a
 * DCCommonEvaluateController, two images, a tips area in a ScrollView, a content layout and two
 * TextViews. inflate creates the layout and passes its root to bind, which checks nine ids in
 * order and throws naming the first missing one. The constructor stores the found views, exposing
 * the controller under both controller and dcController and the tips ScrollView as scrollView.
 * Four more fields (ivMore, titleText, tvTitle, tvWorkOrderCode) are looked up by the constructor
 * itself on the root and are not part of bind's checked sequence.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.order.workOrder.evaluate.dc.DCCommonEvaluateController;

public final class ActivityFaceToFaceEvaluationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RShapeTextView actionButton;

  @NonNull
  public final DCCommonEvaluateController controller;

  @NonNull
  public final DCCommonEvaluateController dcController;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds the view with id tipsScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkOrderCode;

  public ActivityFaceToFaceEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull RShapeTextView actionButton, @NonNull DCCommonEvaluateController controller,
      @NonNull ImageView firstImage, @NonNull ImageView imageView2,
      @NonNull LinearLayout tipsLayout, @NonNull ScrollView tipsScrollView,
      @NonNull LinearLayout contentLayout, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    // These four lookups search the root inside the constructor, before the other fields are set.
    // bind does not check these ids beforehand.
    this.ivMore = rootView.findViewById(R.id.ivMore);
    this.titleText = rootView.findViewById(R.id.titleText);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
    this.tvWorkOrderCode = rootView.findViewById(R.id.tvWorkOrderCode);
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.controller = controller;
    // controller and dcController refer to one DCCommonEvaluateController.
    this.dcController = controller;
    this.imageView2 = imageView2;
    // The tips ScrollView is stored under the shorter name scrollView.
    this.scrollView = tipsScrollView;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceToFaceEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceToFaceEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The parent only supplies layout params, and
    // addView below attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_face_to_face_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceToFaceEvaluationBinding bind(@NonNull View rootView) {
    // id records each lookup. If actionButton and controller exist but firstImage does not, id
    // stays at R.id.firstImage and that name is reported.
    int id;
    missingId: {
      id = R.id.actionButton;
      RShapeTextView actionButton = (RShapeTextView) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.controller;
      DCCommonEvaluateController controller = (DCCommonEvaluateController) rootView.findViewById(id);
      if (controller == null) {
        break missingId;
      }

      // firstImage and tipsLayout are required by bind, though the constructor keeps no field for
      // either.
      id = R.id.firstImage;
      ImageView firstImage = (ImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      LinearLayout tipsLayout = (LinearLayout) rootView.findViewById(id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tipsScrollView;
      ScrollView tipsScrollView = (ScrollView) rootView.findViewById(id);
      if (tipsScrollView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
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

      // The root must be a LinearLayout. The cast comes after all nine lookups, and the
      // constructor's own four lookups run after it.
      return new ActivityFaceToFaceEvaluationBinding((LinearLayout) rootView, actionButton, controller, firstImage, imageView2, tipsLayout, tipsScrollView, contentLayout, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
