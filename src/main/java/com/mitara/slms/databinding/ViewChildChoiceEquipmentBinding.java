/*
 * Binds an equipment row rooted at a LinearLayout that holds three images, two LinearLayouts and
 * six text views. inflate creates the view_child_choice_equipment tree and passes its root to
 * bind, which checks eleven ids in order and throws on the first absent one. The constructor
 * receives the views by position. It stores each view under a generic numbered name and, except
 * firstLayout, again under an id-style alias, so both names refer to the same view.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ViewChildChoiceEquipmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llPurchaseTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvPurchaseTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvDelete;

  public ViewChildChoiceEquipmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull LinearLayout secondLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView, @NonNull TextView fifthTextView,
      @NonNull TextView sixthTextView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.secondLayout = secondLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    // Aliases follow argument position: the images map to imageView, ivArrow and ivStatus;
    // secondLayout maps to llPurchaseTime; text views one to six map to tvTitle, tvSerialNumber,
    // tvModel, tvPurchaseTime, tvStatus and tvDelete.
    this.imageView = firstImage;
    this.ivArrow = secondImage;
    this.ivStatus = thirdImage;
    this.llPurchaseTime = secondLayout;
    this.tvTitle = firstTextView;
    this.tvSerialNumber = secondTextView;
    this.tvModel = thirdTextView;
    this.tvPurchaseTime = fourthTextView;
    this.tvStatus = fifthTextView;
    this.tvDelete = sixthTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChildChoiceEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent only to get layout params. When attachToParent is true the view is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_child_choice_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChildChoiceEquipmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every step sets id first and then breaks if the view is absent, which leaves id for the
      // error message.
      id = R.id.firstLayout;
      LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      // The image with id imageView becomes firstImage, so the same object sits under both names.
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      // The LinearLayout with id llPurchaseTime becomes secondLayout.
      id = R.id.llPurchaseTime;
      LinearLayout llPurchaseTime = (LinearLayout) rootView.findViewById(id);
      if (llPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = (TextView) rootView.findViewById(id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = (TextView) rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvPurchaseTime;
      TextView tvPurchaseTime = (TextView) rootView.findViewById(id);
      if (tvPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // tvDelete is the last check, so reaching the return means all eleven views exist.
      id = R.id.tvDelete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The argument order must match the constructor signature, because moving one argument would
      // shift every later alias.
      return new ViewChildChoiceEquipmentBinding((LinearLayout) rootView, firstLayout, imageView, ivArrow, ivStatus, llPurchaseTime, tvTitle, tvSerialNumber, tvModel, tvPurchaseTime, tvStatus, tvDelete);
    }
    // Reached only through a break. For example, if tvModel is absent, the lookups for
    // tvPurchaseTime, tvStatus and tvDelete never run, and the message names tvModel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
