/*
 * Binds the add-service-contract-fee layout. The one-argument inflate delegates to the
 * three-argument form with no parent, which inflates activity_add_service_contract_fee and passes
 * its root to bind. bind finds seven views by id, one per step, and leaves its labeled block on
 * the first missing one so a NullPointerException can name it. The root must be a LinearLayout,
 * since bind casts it when building the binding.
 */
package com.mitara.slms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.view.input.InputText;

public final class ActivityAddServiceContractFeeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RShapeTextView shapeTextView;

  /**
   * The four InputText fields come from the ids firstInputText through fourthInputText, in that
   * order.
   */
  @NonNull
  public final InputText firstInputText;

  @NonNull
  public final InputText secondInputText;

  @NonNull
  public final InputText thirdInputText;

  @NonNull
  public final InputText fourthInputText;

  /**
   * textView is the view with id textView, the last one bind checks.
   */
  @NonNull
  public final TextView textView;

  public ActivityAddServiceContractFeeBinding(@NonNull LinearLayout rootLayout,
      @NonNull RShapeTextView shapeTextView, @NonNull InputText firstInputText,
      @NonNull InputText secondInputText, @NonNull InputText thirdInputText,
      @NonNull InputText fourthInputText, @NonNull LinearLayout linearLayout9,
      @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.shapeTextView = shapeTextView;
    this.firstInputText = firstInputText;
    this.secondInputText = secondInputText;
    this.thirdInputText = thirdInputText;
    this.fourthInputText = fourthInputText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAddServiceContractFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns the root unattached, without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddServiceContractFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching is done by hand below, so bind always receives
    // the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_add_service_contract_fee, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddServiceContractFeeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If linearLayout9 is absent, for instance, the break leaves id
    // at R.id.linearLayout9 and textView is never searched.
    missingId: {
      id = R.id.shapeTextView;
      RShapeTextView shapeTextView = (RShapeTextView) rootView.findViewById(id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.firstInputText;
      InputText firstInputText = (InputText) rootView.findViewById(id);
      if (firstInputText == null) {
        break missingId;
      }

      id = R.id.secondInputText;
      InputText secondInputText = (InputText) rootView.findViewById(id);
      if (secondInputText == null) {
        break missingId;
      }

      id = R.id.thirdInputText;
      InputText thirdInputText = (InputText) rootView.findViewById(id);
      if (thirdInputText == null) {
        break missingId;
      }

      id = R.id.fourthInputText;
      InputText fourthInputText = (InputText) rootView.findViewById(id);
      if (fourthInputText == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Views go to the constructor in lookup order. The LinearLayout cast of the root throws
      // ClassCastException for any other root type.
      return new ActivityAddServiceContractFeeBinding((LinearLayout) rootView, shapeTextView, firstInputText, secondInputText, thirdInputText, fourthInputText, linearLayout9, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
