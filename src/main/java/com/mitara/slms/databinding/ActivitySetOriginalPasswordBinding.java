/*
 * Binds a ConstraintLayout-rooted password layout: a shaped submit button, four SafeInputView
 * fields, a divider and a hint text. bind checks seven ids in order, throws on the first one that
 * is absent, and passes the views to the constructor. Callers inflate the layout themselves and
 * pass its root to bind.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.view.comment.SafeInputView;

/** A view binding for a layout that contains a single constraint layout with multiple widgets. */
public final class ActivitySetOriginalPasswordBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final RShapeTextView submitButton;

  @NonNull public final SafeInputView passwordInput1;

  @NonNull public final SafeInputView passwordInput2;

  @NonNull public final SafeInputView passwordInput3;

  @NonNull public final SafeInputView passwordInput4;

  @NonNull public final View dividerView;

  /**
   * hintText must be found for bind to succeed, but the constructor keeps no field for it.
   */
  public ActivitySetOriginalPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RShapeTextView submitButton,
      @NonNull SafeInputView passwordInput1, @NonNull SafeInputView passwordInput2,
      @NonNull SafeInputView passwordInput3, @NonNull SafeInputView passwordInput4,
      @NonNull View dividerView, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.passwordInput1 = passwordInput1;
    this.passwordInput2 = passwordInput2;
    this.passwordInput3 = passwordInput3;
    this.passwordInput4 = passwordInput4;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns a new binding for each call; nothing is cached between calls.
   */
  @NonNull
  public static ActivitySetOriginalPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break leaves id naming the view that findViewById did not
    // return.
    missingId: {
      // This layout uses snake_case ids, such as submit_button and password_input1, while the
      // fields use camelCase. Renaming an id means updating the lookup here.
      id = R.id.submit_button;
      RShapeTextView submitButton = (RShapeTextView) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The four password inputs are bound in id order, so password_input1 becomes passwordInput1
      // and so on.
      id = R.id.password_input1;
      SafeInputView passwordInput1 = (SafeInputView) rootView.findViewById(id);
      if (passwordInput1 == null) {
        break missingId;
      }

      id = R.id.password_input2;
      SafeInputView passwordInput2 = (SafeInputView) rootView.findViewById(id);
      if (passwordInput2 == null) {
        break missingId;
      }

      id = R.id.password_input3;
      SafeInputView passwordInput3 = (SafeInputView) rootView.findViewById(id);
      if (passwordInput3 == null) {
        break missingId;
      }

      id = R.id.password_input4;
      SafeInputView passwordInput4 = (SafeInputView) rootView.findViewById(id);
      if (passwordInput4 == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = (TextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new ActivitySetOriginalPasswordBinding((ConstraintLayout) rootView, submitButton, passwordInput1,
          passwordInput2, passwordInput3, passwordInput4, dividerView, hintText);
    }
    // getResourceName gives the readable form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
