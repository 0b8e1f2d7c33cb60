/*
 * Gives typed access to the views of the popup_invite_customer_evaluate layout. Inflation creates
 * the tree, and bind checks six required views in order, throwing on the first absent one. The
 * constructor then stores those views and also does three more lookups of its own directly on the
 * root.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupInviteCustomerEvaluateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvFaceToFaceEvaluation;

  @NonNull
  public final TextView tvUser;

  public PopupInviteCustomerEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView) {
    // These three lookups bypass the checks in bind, so an id missing from the layout leaves its
    // field null instead of raising the missing-view exception.
    this.ivCode = rootView.findViewById(R.id.ivCode);
    this.tvFaceToFaceEvaluation = rootView.findViewById(R.id.tvFaceToFaceEvaluation);
    this.tvUser = rootView.findViewById(R.id.tvUser);
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInviteCustomerEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInviteCustomerEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params. When requested, addView below attaches
    // the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_invite_customer_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInviteCustomerEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the null check, so the code after the block can report which
    // view was absent. For example, a missing thirdTextView stops here with id equal to
    // R.id.thirdTextView, and fourthTextView is never looked up.
    missingId: {
      id = R.id.firstImage;
      ImageView firstImage = (ImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = (ImageView) rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = (TextView) rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = (TextView) rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView thirdTextView = (TextView) rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fourthTextView;
      TextView fourthTextView = (TextView) rootView.findViewById(id);
      if (fourthTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws before the constructor runs.
      return new PopupInviteCustomerEvaluateBinding((LinearLayout) rootView, firstImage, secondImage, firstTextView, secondTextView, thirdTextView, fourthTextView);
    }
    // Runs only after a break, and turns the id into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
