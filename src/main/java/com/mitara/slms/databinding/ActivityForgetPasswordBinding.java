/*
 * Holds direct references to the views of a forgotten-password screen so callers can reach them
 * without repeated lookups. The static bind method searches an already-inflated root for seven
 * views by id, checking each in turn, and hands them with the root to the constructor; getRoot
 * returns that root. Views are fetched once at bind time, so the fields keep pointing at those
 * same objects for the binding's lifetime.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.view.input.InputText;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RShapeTextView actionButton;

  @NonNull
  public final InputText accountInput;

  @NonNull
  public final RShapeTextView submitButton;

  @NonNull
  public final View bottomSpacerView;

  @NonNull
  public final View spacerView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  public ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull RShapeTextView actionButton, @NonNull InputText accountInput,
      @NonNull RShapeTextView submitButton, @NonNull TextView subtitleView,
      @NonNull TextView titleView, @NonNull View bottomSpacerView, @NonNull View spacerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.accountInput = accountInput;
    this.submitButton = submitButton;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.bottomSpacerView = bottomSpacerView;
    this.spacerView = spacerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires the root to be a LinearLayout, since it is cast to one after all lookups succeed; any
   * other root type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this labelled block
    // leaves id holding the first id that was not found, and views after it are never checked. The
    // order here therefore decides which id is reported when several are missing.
    missingId: {
      id = R.id.action_button;
      RShapeTextView actionButton = (RShapeTextView) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.account_input;
      InputText accountInput = (InputText) rootView.findViewById(id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.submit_button;
      RShapeTextView submitButton = (RShapeTextView) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = (TextView) rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.bottom_spacer_view;
      View bottomSpacerView = rootView.findViewById(id);
      if (bottomSpacerView == null) {
        break missingId;
      }

      id = R.id.spacer_view;
      View spacerView = rootView.findViewById(id);
      if (spacerView == null) {
        break missingId;
      }

      return new ActivityForgetPasswordBinding((LinearLayout) rootView, actionButton, accountInput,
          submitButton, subtitleView, titleView, bottomSpacerView, spacerView);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so a missing
    // account_input yields a message ending in id/account_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
