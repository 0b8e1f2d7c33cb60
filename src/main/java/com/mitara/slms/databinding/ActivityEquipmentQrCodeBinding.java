/*
 * Binds a ConstraintLayout-rooted layout with an ImageView exposed as qrImage, a detail
 * LinearLayout and four TextViews. bind looks up six ids in order and throws a
 * NullPointerException naming the first absent one. The constructor keeps the image and the four
 * texts; the detail layout must be present for bind to succeed but has no field.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

public final class ActivityEquipmentQrCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  /**
   * Found under R.id.imageView, not under an id named after the field.
   */
  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * The parameter order is image, detail layout, then the texts in the order bind finds them.
   */
  public ActivityEquipmentQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView qrImage, @NonNull LinearLayout detailLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.qrImage = qrImage;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentQrCodeBinding bind(@NonNull View rootView) {
    // id keeps the current lookup. If the image and detail layout exist but R.id.tv is absent, the
    // message names tv and none of tv1 to tv3 is searched.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView qrImage = (ImageView) rootView.findViewById(id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      LinearLayout detailLayout = (LinearLayout) rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      // The text ids tv, tv1, tv2 and tv3 map in order to firstText through fourthText. So
      // firstText is R.id.tv and secondText is R.id.tv1.
      id = R.id.tv;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView fourthText = (TextView) rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all six children were found.
      return new ActivityEquipmentQrCodeBinding((ConstraintLayout) rootView, qrImage, detailLayout,
          firstText, secondText, thirdText, fourthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
