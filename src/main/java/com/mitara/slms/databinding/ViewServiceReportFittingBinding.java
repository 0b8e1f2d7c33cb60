/*
 * Binds view_service_report_fitting, a LinearLayout root with five check boxes, two images, a
 * LinearLayout, a title text and four dividers. inflate builds that layout and passes it to bind,
 * which checks thirteen ids in order, throws a NullPointerException naming the first one absent,
 * and otherwise calls the constructor. The constructor stores each view under a positional name
 * and most of them again under a second name, with the check box numbering shifted by one between
 * the two sets.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewServiceReportFittingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CheckBox checkboxFree;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final CheckBox checkbox4;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final CheckBox firstCheck;

  @NonNull
  public final CheckBox secondCheck;

  @NonNull
  public final CheckBox thirdCheck;

  @NonNull
  public final CheckBox fourthCheck;

  @NonNull
  public final CheckBox fifthCheck;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  /**
   * secondLayout is required by bind but kept in no field.
   */
  public ViewServiceReportFittingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox firstCheck, @NonNull CheckBox secondCheck, @NonNull CheckBox thirdCheck,
      @NonNull CheckBox fourthCheck, @NonNull CheckBox fifthCheck, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout secondLayout,
      @NonNull TextView titleText, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull View fourthDivider) {
    this.rootView = rootView;
    this.firstCheck = firstCheck;
    this.secondCheck = secondCheck;
    this.thirdCheck = thirdCheck;
    this.fourthCheck = fourthCheck;
    this.fifthCheck = fifthCheck;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    // imageView and textView repeat firstImage and titleText; secondImage has no second name.
    this.imageView = firstImage;
    this.textView = titleText;
    // The check box names are offset by one: checkboxFree is firstCheck, and checkbox1 through
    // checkbox4 are secondCheck through fifthCheck, so checkbox3 is fourthCheck.
    this.checkboxFree = firstCheck;
    this.checkbox1 = secondCheck;
    this.checkbox2 = thirdCheck;
    this.checkbox3 = fourthCheck;
    this.checkbox4 = fifthCheck;
    // view1 to view4 are the four dividers in order.
    this.view1 = firstDivider;
    this.view2 = secondDivider;
    this.view3 = thirdDivider;
    this.view4 = fourthDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceReportFittingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceReportFittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by the addView below.
    View root = inflater.inflate(R.layout.view_service_report_fitting, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceReportFittingBinding bind(@NonNull View rootView) {
    // After a break, id names the failed lookup; a tree lacking secondImage but holding all five
    // check boxes and firstImage reports secondImage.
    int id;
    missingId: {
      id = R.id.firstCheck;
      CheckBox firstCheck = (CheckBox) rootView.findViewById(id);
      if (firstCheck == null) {
        break missingId;
      }

      id = R.id.secondCheck;
      CheckBox secondCheck = (CheckBox) rootView.findViewById(id);
      if (secondCheck == null) {
        break missingId;
      }

      id = R.id.thirdCheck;
      CheckBox thirdCheck = (CheckBox) rootView.findViewById(id);
      if (thirdCheck == null) {
        break missingId;
      }

      id = R.id.fourthCheck;
      CheckBox fourthCheck = (CheckBox) rootView.findViewById(id);
      if (fourthCheck == null) {
        break missingId;
      }

      id = R.id.fifthCheck;
      CheckBox fifthCheck = (CheckBox) rootView.findViewById(id);
      if (fifthCheck == null) {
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

      id = R.id.secondLayout;
      LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      // Dividers are read as plain Views, so any widget class under these ids passes.
      View firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      View thirdDivider = rootView.findViewById(id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.fourthDivider;
      View fourthDivider = rootView.findViewById(id);
      if (fourthDivider == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; views of the same type in swapped
      // positions would compile but bind wrongly.
      return new ViewServiceReportFittingBinding((LinearLayout) rootView, firstCheck, secondCheck, thirdCheck, fourthCheck, fifthCheck, firstImage, secondImage, secondLayout, titleText, firstDivider, secondDivider, thirdDivider, fourthDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
