/*
 * Binds a clock-in range tip inflated from item_clock_in_range_tip into a FrameLayout root. bind
 * requires only tipText and throws if it is absent. The constructor also looks up tv from the root
 * by id.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemClockInRangeTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tv;

  public ItemClockInRangeTipBinding(@NonNull FrameLayout rootView, @NonNull TextView tipText) {
    // tv is looked up here from the root, outside bind's check, so its presence is not verified
    // before assignment.
    this.tv = rootView.findViewById(R.id.tv);
    this.rootView = rootView;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInRangeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInRangeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a non-null parent only shapes layout params. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_clock_in_range_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInRangeTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tipText;
      TextView tipText = (TextView) rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another type throws ClassCastException here.
      return new ItemClockInRangeTipBinding((FrameLayout) rootView, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
