/*
 * Binds a LinearLayout-rooted end-service-order layout holding one RShapeTextView action button
 * and two SelectView pickers. bind looks them up in the order actionButton, firstSelect,
 * secondSelect and throws a NullPointerException naming the first id not found. Otherwise the
 * constructor stores all three together with the root.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.view.select.SelectView;

public final class ActivityEndServiceOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RShapeTextView actionButton;

  @NonNull
  public final SelectView firstSelect;

  @NonNull
  public final SelectView secondSelect;

  public ActivityEndServiceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RShapeTextView actionButton, @NonNull SelectView firstSelect,
      @NonNull SelectView secondSelect) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstSelect = firstSelect;
    this.secondSelect = secondSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndServiceOrderBinding bind(@NonNull View rootView) {
    // A break leaves id at the failing lookup. With actionButton present but firstSelect absent,
    // the message names R.id.firstSelect and secondSelect is never searched.
    int id;
    missingId: {
      id = R.id.actionButton;
      RShapeTextView actionButton = (RShapeTextView) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.firstSelect;
      SelectView firstSelect = (SelectView) rootView.findViewById(id);
      if (firstSelect == null) {
        break missingId;
      }

      id = R.id.secondSelect;
      SelectView secondSelect = (SelectView) rootView.findViewById(id);
      if (secondSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after every child was found.
      return new ActivityEndServiceOrderBinding((LinearLayout) rootView, actionButton, firstSelect, secondSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
