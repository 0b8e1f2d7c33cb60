/*
 * Binds the password-reset screen, whose root is a ScrollView, to its two password inputs and its
 * submit button. bind looks the three views up in the given root, stops at the first absent one
 * and reports its resource name in a NullPointerException, and otherwise builds the binding;
 * getRoot hands back that root.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.view.input.InputText;

public final class ActivityForgetPasswordResetBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final InputText confirmPasswordInput;

  @NonNull
  public final InputText newPasswordInput;

  @NonNull
  public final RShapeTextView submitButton;

  public ActivityForgetPasswordResetBinding(@NonNull ScrollView rootView,
      @NonNull RShapeTextView submitButton, @NonNull InputText confirmPasswordInput,
      @NonNull InputText newPasswordInput) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.confirmPasswordInput = confirmPasswordInput;
    this.newPasswordInput = newPasswordInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordResetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order differs from the constructor's parameter order, and a missing
      // confirm_password_input is reported first even when new_password_input is also absent.
      id = R.id.confirm_password_input;
      InputText confirmPasswordInput = (InputText) rootView.findViewById(id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.new_password_input;
      InputText newPasswordInput = (InputText) rootView.findViewById(id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.submit_button;
      RShapeTextView submitButton = (RShapeTextView) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The root cast runs only after all three ids are found.
      return new ActivityForgetPasswordResetBinding((ScrollView) rootView, submitButton,
          confirmPasswordInput, newPasswordInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
