/*
 * Binds a fitting-fee row for service contracts, rooted at a LinearLayout that holds two shaped
 * edit texts, a plain EditText, two images, a row layout and three text views. The inflate
 * overloads build the view_child_service_contract_fitting_fee tree and pass its root to bind. bind
 * checks nine ids in order, throws on the first absent one, and hands the views to the constructor
 * by position.
 */
package com.mitara.slms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.dorvovio.shape.RShapeEditText;

public final class ViewChildServiceContractFittingFeeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RShapeEditText firstEditText;

  @NonNull
  public final RShapeEditText secondEditText;

  @NonNull
  public final EditText editText;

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

  public ViewChildServiceContractFittingFeeBinding(@NonNull LinearLayout rootView,
      @NonNull RShapeEditText firstEditText, @NonNull RShapeEditText secondEditText,
      @NonNull EditText editText, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull LinearLayout rowLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.editText = editText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChildServiceContractFittingFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChildServiceContractFittingFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is done below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_child_service_contract_fitting_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChildServiceContractFittingFeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first, so the code after the block knows which view was absent.
      id = R.id.firstEditText;
      RShapeEditText firstEditText = (RShapeEditText) rootView.findViewById(id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.secondEditText;
      RShapeEditText secondEditText = (RShapeEditText) rootView.findViewById(id);
      if (secondEditText == null) {
        break missingId;
      }

      // The plain EditText is looked up separately from the two RShapeEditText views and cast to
      // EditText.
      id = R.id.editText;
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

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

      // rowLayout must be present for bind to succeed. If it is absent, the three text views are
      // never looked up.
      id = R.id.rowLayout;
      LinearLayout rowLayout = (LinearLayout) rootView.findViewById(id);
      if (rowLayout == null) {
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

      // Casting the root throws ClassCastException when the root is not a LinearLayout. The
      // argument order must match the constructor's parameters.
      return new ViewChildServiceContractFittingFeeBinding((LinearLayout) rootView, firstEditText, secondEditText, editText, firstImage, secondImage, rowLayout, firstTextView, secondTextView, thirdTextView);
    }
    // Example: if secondImage is absent, five ids are tried, and the message names secondImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
